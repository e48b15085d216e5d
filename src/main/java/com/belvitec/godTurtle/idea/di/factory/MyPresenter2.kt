/*
 * Keeps a LoginResultView for getView and hands back the given MyModel unchanged, viewed as a
 * DeviceModel.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.DeviceModel
import com.belvitec.godTurtle.idea.mvp.contract.LoginResultView
import com.belvitec.godTurtle.idea.mvp.model.MyModel

class MyPresenter2(private val view: LoginResultView) {
    fun getView(): LoginResultView = view
    fun bindModel(model: MyModel): DeviceModel = model
}
