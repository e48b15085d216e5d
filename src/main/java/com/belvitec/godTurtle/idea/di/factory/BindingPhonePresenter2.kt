/*
 * Wraps a HelpView for later retrieval and returns the BindingPhoneModel it receives, unchanged,
 * as an AdvertDataModel reference.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.AdvertDataModel
import com.belvitec.godTurtle.idea.mvp.contract.HelpView
import com.belvitec.godTurtle.idea.mvp.model.BindingPhoneModel

class BindingPhonePresenter2(private val view: HelpView) {
    fun getView(): HelpView = view
    fun bindModel(model: BindingPhoneModel): AdvertDataModel = model
}
