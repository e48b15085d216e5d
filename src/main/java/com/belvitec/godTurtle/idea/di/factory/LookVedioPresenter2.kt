package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.ProfileModel2
import com.belvitec.godTurtle.idea.mvp.contract.SubmitResultView
import com.belvitec.godTurtle.idea.mvp.model.LookVedioModel

class LookVedioPresenter2(private val view: SubmitResultView) {
    fun getView(): SubmitResultView = view
    /**
     * Returns the same instance, typed as ProfileModel2; LookVedioModel must implement it.
     */
    fun bindModel(model: LookVedioModel): ProfileModel2 = model
}
