/*
 * Stores a ConnectView2 for getView, and bindModel returns the DeviceActivityModel it is given as
 * a ConnectModel reference.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.ConnectModel
import com.belvitec.godTurtle.idea.mvp.contract.ConnectView2
import com.belvitec.godTurtle.idea.mvp.model.DeviceActivityModel

class DeviceActivityPresenter2(private val view: ConnectView2) {
    fun getView(): ConnectView2 = view
    fun bindModel(model: DeviceActivityModel): ConnectModel = model
}
