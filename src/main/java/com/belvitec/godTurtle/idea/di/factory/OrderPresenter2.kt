/*
 * Wraps the OrderDetailView passed in, and bindModel returns the given OrderModel unchanged as an
 * OrderDetailModel reference.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.OrderDetailModel
import com.belvitec.godTurtle.idea.mvp.contract.OrderDetailView
import com.belvitec.godTurtle.idea.mvp.model.OrderModel

class OrderPresenter2(private val view: OrderDetailView) {
    fun getView(): OrderDetailView = view
    fun bindModel(model: OrderModel): OrderDetailModel = model
}
