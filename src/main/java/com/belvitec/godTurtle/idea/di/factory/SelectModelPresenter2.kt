package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.PackageModel
import com.belvitec.godTurtle.idea.mvp.contract.PackageView
import com.belvitec.godTurtle.idea.mvp.model.SelectModelModel

class SelectModelPresenter2(private val view: PackageView) {
    fun getView(): PackageView = view
    /**
     * Returns the same instance, typed as PackageModel; SelectModelModel must implement it.
     */
    fun bindModel(model: SelectModelModel): PackageModel = model
}
