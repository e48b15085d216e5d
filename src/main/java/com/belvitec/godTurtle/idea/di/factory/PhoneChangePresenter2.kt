/*
 * Stores a ResultView for getView, and bindModel returns the PhoneChangeModel it receives
 * unchanged, typed as a PaymentModel.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.PaymentModel
import com.belvitec.godTurtle.idea.mvp.contract.ResultView
import com.belvitec.godTurtle.idea.mvp.model.PhoneChangeModel

class PhoneChangePresenter2(private val view: ResultView) {
    fun getView(): ResultView = view
    fun bindModel(model: PhoneChangeModel): PaymentModel = model
}
