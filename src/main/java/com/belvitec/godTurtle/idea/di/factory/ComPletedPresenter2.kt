package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackHistoryView
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackSearchModel
import com.belvitec.godTurtle.idea.mvp.model.ComPletedModel

class ComPletedPresenter2(private val view: FeedBackHistoryView) {
    fun getView(): FeedBackHistoryView = view
    /**
     * Returns the same instance, typed as FeedBackSearchModel; ComPletedModel must implement it.
     */
    fun bindModel(model: ComPletedModel): FeedBackSearchModel = model
}
