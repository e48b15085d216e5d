/*
 * Holds the CartView it is built with and returns an AboutModel unchanged, typed as the UserModel
 * contract.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.CartView
import com.belvitec.godTurtle.idea.mvp.contract.UserModel
import com.belvitec.godTurtle.idea.mvp.model.AboutModel

class AboutPresenter2(private val view: CartView) {
    fun getView(): CartView = view
    fun bindModel(model: AboutModel): UserModel = model
}
