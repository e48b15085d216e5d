/*
 * Stores the AdvertisingView passed in, and bindModel returns the given TCPModel unchanged as an
 * AppUpdateModel reference.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.AdvertisingView
import com.belvitec.godTurtle.idea.mvp.contract.AppUpdateModel
import com.belvitec.godTurtle.idea.mvp.model.TCPModel

class TCPPresenter2(private val view: AdvertisingView) {
    fun getView(): AdvertisingView = view
    fun bindModel(model: TCPModel): AppUpdateModel = model
}
