/*
 * Holds a ResultView2 that getView returns, and bindModel hands back the same DestroyAccountModel
 * typed as BaseEntityModel.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.BaseEntityModel
import com.belvitec.godTurtle.idea.mvp.contract.ResultView2
import com.belvitec.godTurtle.idea.mvp.model.DestroyAccountModel

class DestroyAccountPresenter2(private val view: ResultView2) {
    fun getView(): ResultView2 = view
    fun bindModel(model: DestroyAccountModel): BaseEntityModel = model
}
