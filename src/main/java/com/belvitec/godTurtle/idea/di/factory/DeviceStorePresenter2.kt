/*
 * Wraps the OnlineStatusView passed in and returns each DeviceStoreModel given to bindModel
 * unchanged, typed as OnlineModel.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.OnlineModel
import com.belvitec.godTurtle.idea.mvp.contract.OnlineStatusView
import com.belvitec.godTurtle.idea.mvp.model.DeviceStoreModel

class DeviceStorePresenter2(private val view: OnlineStatusView) {
    fun getView(): OnlineStatusView = view
    fun bindModel(model: DeviceStoreModel): OnlineModel = model
}
