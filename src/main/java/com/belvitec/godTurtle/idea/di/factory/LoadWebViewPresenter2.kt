package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.OnlineDetailView
import com.belvitec.godTurtle.idea.mvp.contract.UpdateModel
import com.belvitec.godTurtle.idea.mvp.model.LoadWebViewModel

class LoadWebViewPresenter2(private val view: OnlineDetailView) {
    fun getView(): OnlineDetailView = view
    /**
     * Returns the same instance, typed as UpdateModel; LoadWebViewModel must implement it.
     */
    fun bindModel(model: LoadWebViewModel): UpdateModel = model
}
