/*
 * Holds a LoginView for getView and returns the LaunchModel it receives unchanged, typed as an
 * AdvertisingModel.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.AdvertisingModel
import com.belvitec.godTurtle.idea.mvp.contract.LoginView
import com.belvitec.godTurtle.idea.mvp.model.LaunchModel

class LaunchPresenter2(private val view: LoginView) {
    fun getView(): LoginView = view
    fun bindModel(model: LaunchModel): AdvertisingModel = model
}
