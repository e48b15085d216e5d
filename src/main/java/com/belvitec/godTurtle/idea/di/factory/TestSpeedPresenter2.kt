/*
 * Keeps a SettingsView from construction, and bindModel hands back the TestSpeedModel it receives
 * unchanged, typed as PayModel2.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.PayModel2
import com.belvitec.godTurtle.idea.mvp.contract.SettingsView
import com.belvitec.godTurtle.idea.mvp.model.TestSpeedModel

class TestSpeedPresenter2(private val view: SettingsView) {
    fun getView(): SettingsView = view
    fun bindModel(model: TestSpeedModel): PayModel2 = model
}
