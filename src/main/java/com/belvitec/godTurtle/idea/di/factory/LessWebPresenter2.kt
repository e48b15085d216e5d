package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.SettingsModel
import com.belvitec.godTurtle.idea.mvp.contract.VpnView
import com.belvitec.godTurtle.idea.mvp.model.LessWebModel

class LessWebPresenter2(private val view: VpnView) {
    fun getView(): VpnView = view
    /**
     * Returns the same instance, typed as SettingsModel; LessWebModel must implement it.
     */
    fun bindModel(model: LessWebModel): SettingsModel = model
}
