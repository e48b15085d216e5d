/*
 * Stores the ServerView passed at construction and returns any AppModelModel as the same object
 * typed AboutModel2.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.AboutModel2
import com.belvitec.godTurtle.idea.mvp.contract.ServerView
import com.belvitec.godTurtle.idea.mvp.model.AppModelModel

class AppModelPresenter2(private val view: ServerView) {
    fun getView(): ServerView = view
    fun bindModel(model: AppModelModel): AboutModel2 = model
}
