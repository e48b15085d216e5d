/*
 * Stores an AppDataView for getView and hands back the given HomeModel unchanged, typed as the
 * AppDataModel contract.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.AppDataModel
import com.belvitec.godTurtle.idea.mvp.contract.AppDataView
import com.belvitec.godTurtle.idea.mvp.model.HomeModel

class HomePresenter2(private val view: AppDataView) {
    fun getView(): AppDataView = view
    fun bindModel(model: HomeModel): AppDataModel = model
}
