/*
 * Stores the OrderView it is built with and returns a MainModel unchanged through the ProfileModel
 * contract.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.OrderView
import com.belvitec.godTurtle.idea.mvp.contract.ProfileModel
import com.belvitec.godTurtle.idea.mvp.model.MainModel

class MainPresenter2(private val view: OrderView) {
    fun getView(): OrderView = view
    fun bindModel(model: MainModel): ProfileModel = model
}
