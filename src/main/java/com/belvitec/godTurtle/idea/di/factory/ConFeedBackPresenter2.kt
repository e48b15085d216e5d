package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.ConnectView
import com.belvitec.godTurtle.idea.mvp.contract.UploadDataModel
import com.belvitec.godTurtle.idea.mvp.model.ConFeedBackModel

class ConFeedBackPresenter2(private val view: ConnectView) {
    fun getView(): ConnectView = view
    /**
     * Returns the same instance, typed as UploadDataModel; ConFeedBackModel must implement it.
     */
    fun bindModel(model: ConFeedBackModel): UploadDataModel = model
}
