package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackDetailModel2
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackDetailView
import com.belvitec.godTurtle.idea.mvp.model.FeedBackDetailModel

class FeedBackDetailPresenter2(private val view: FeedBackDetailView) {
    fun getView(): FeedBackDetailView = view
    /**
     * Returns the same instance, typed as FeedBackDetailModel2; FeedBackDetailModel must implement it.
     */
    fun bindModel(model: FeedBackDetailModel): FeedBackDetailModel2 = model
}
