/*
 * Keeps a MinePageView for getView and hands back the given AccountModel unchanged, viewed as an
 * UploadModel.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.MinePageView
import com.belvitec.godTurtle.idea.mvp.contract.UploadModel
import com.belvitec.godTurtle.idea.mvp.model.AccountModel

class AccountPresenter2(private val view: MinePageView) {
    fun getView(): MinePageView = view
    fun bindModel(model: AccountModel): UploadModel = model
}
