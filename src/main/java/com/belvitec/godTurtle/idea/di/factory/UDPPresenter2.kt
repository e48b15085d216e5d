/*
 * Holds the MainView it is built with and returns a UDPModel unchanged, viewed as a HomeModel2.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.HomeModel2
import com.belvitec.godTurtle.idea.mvp.contract.MainView
import com.belvitec.godTurtle.idea.mvp.model.UDPModel

class UDPPresenter2(private val view: MainView) {
    fun getView(): MainView = view
    fun bindModel(model: UDPModel): HomeModel2 = model
}
