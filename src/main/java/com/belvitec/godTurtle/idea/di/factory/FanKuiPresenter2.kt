/*
 * Holds the FeedBackSubmitView it is built with, and bindModel returns a FanKuiModel unchanged as
 * a FeedBackListModel reference.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListModel
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackSubmitView
import com.belvitec.godTurtle.idea.mvp.model.FanKuiModel

class FanKuiPresenter2(private val view: FeedBackSubmitView) {
    fun getView(): FeedBackSubmitView = view
    fun bindModel(model: FanKuiModel): FeedBackListModel = model
}
