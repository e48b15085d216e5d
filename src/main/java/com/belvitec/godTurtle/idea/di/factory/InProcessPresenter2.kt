/*
 * Wraps the FeedBackListView passed at construction, and bindModel returns the given
 * InProcessModel unchanged, seen as a FeedBackListModel2.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListModel2
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListView
import com.belvitec.godTurtle.idea.mvp.model.InProcessModel

class InProcessPresenter2(private val view: FeedBackListView) {
    fun getView(): FeedBackListView = view
    fun bindModel(model: InProcessModel): FeedBackListModel2 = model
}
