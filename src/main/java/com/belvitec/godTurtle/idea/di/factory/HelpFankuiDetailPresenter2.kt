package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.ChannelModel
import com.belvitec.godTurtle.idea.mvp.contract.PaymentView
import com.belvitec.godTurtle.idea.mvp.model.HelpFankuiDetailModel

class HelpFankuiDetailPresenter2(private val view: PaymentView) {
    fun getView(): PaymentView = view
    /**
     * Returns the same instance, typed as ChannelModel; HelpFankuiDetailModel must implement it.
     */
    fun bindModel(model: HelpFankuiDetailModel): ChannelModel = model
}
