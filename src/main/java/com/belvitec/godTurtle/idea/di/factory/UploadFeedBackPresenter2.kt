package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.FeedbackTypeView
import com.belvitec.godTurtle.idea.mvp.contract.IUploadFeedBackModel
import com.belvitec.godTurtle.idea.mvp.model.UploadFeedBackModel

class UploadFeedBackPresenter2(private val view: FeedbackTypeView) {
    fun getView(): FeedbackTypeView = view
    /**
     * Returns the same instance, typed as IUploadFeedBackModel; UploadFeedBackModel must implement it.
     */
    fun bindModel(model: UploadFeedBackModel): IUploadFeedBackModel = model
}
