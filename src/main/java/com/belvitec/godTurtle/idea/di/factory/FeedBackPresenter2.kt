package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.OrderModel2
import com.belvitec.godTurtle.idea.mvp.contract.ProfileView
import com.belvitec.godTurtle.idea.mvp.model.FeedBackModel

class FeedBackPresenter2(private val view: ProfileView) {
    fun getView(): ProfileView = view
    /**
     * Returns the same instance, typed as OrderModel2; FeedBackModel must implement it.
     */
    fun bindModel(model: FeedBackModel): OrderModel2 = model
}
