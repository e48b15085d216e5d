package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.PayModel
import com.belvitec.godTurtle.idea.mvp.contract.PayResultView
import com.belvitec.godTurtle.idea.mvp.model.ConfirmOrderModel

class ConfirmOrderPresenter2(private val view: PayResultView) {
    fun getView(): PayResultView = view
    /**
     * Returns the same instance, typed as PayModel; ConfirmOrderModel must implement it.
     */
    fun bindModel(model: ConfirmOrderModel): PayModel = model
}
