package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.HelpFankuiModel
import com.belvitec.godTurtle.idea.mvp.contract.HelpFankuiView
import com.belvitec.godTurtle.idea.mvp.model.HelpFanKuiModel

class HelpFanKuiPresenter2(private val view: HelpFankuiView) {
    fun getView(): HelpFankuiView = view
    /**
     * Returns the same instance, typed as HelpFankuiModel; HelpFanKuiModel must implement it.
     */
    fun bindModel(model: HelpFanKuiModel): HelpFankuiModel = model
}
