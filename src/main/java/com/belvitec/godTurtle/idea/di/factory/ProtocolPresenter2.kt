package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.DeviceView
import com.belvitec.godTurtle.idea.mvp.contract.VersionModel
import com.belvitec.godTurtle.idea.mvp.model.ProtocolModel

class ProtocolPresenter2(private val view: DeviceView) {
    fun getView(): DeviceView = view
    /**
     * Returns the same instance, typed as VersionModel; ProtocolModel must implement it.
     */
    fun bindModel(model: ProtocolModel): VersionModel = model
}
