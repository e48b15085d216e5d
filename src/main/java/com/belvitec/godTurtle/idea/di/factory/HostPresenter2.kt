/*
 * Keeps a ServerBaseView from construction and returns any HostModel passed in as the same object
 * typed NoticeModel.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.NoticeModel
import com.belvitec.godTurtle.idea.mvp.contract.ServerBaseView
import com.belvitec.godTurtle.idea.mvp.model.HostModel

class HostPresenter2(private val view: ServerBaseView) {
    fun getView(): ServerBaseView = view
    fun bindModel(model: HostModel): NoticeModel = model
}
