package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.HomeView
import com.belvitec.godTurtle.idea.mvp.contract.ServiceModel
import com.belvitec.godTurtle.idea.mvp.model.CustomerWebViewModel

class CustomerWebViewPresenter2(private val view: HomeView) {
    fun getView(): HomeView = view
    /**
     * Returns the same instance, typed as ServiceModel; CustomerWebViewModel must implement it.
     */
    fun bindModel(model: CustomerWebViewModel): ServiceModel = model
}
