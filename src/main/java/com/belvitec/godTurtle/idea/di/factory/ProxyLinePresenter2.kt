package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.ServerListModel
import com.belvitec.godTurtle.idea.mvp.contract.ServerSelectView
import com.belvitec.godTurtle.idea.mvp.model.ProxyLineModel

class ProxyLinePresenter2(private val view: ServerSelectView) {
    fun getView(): ServerSelectView = view
    /**
     * Returns the same instance, typed as ServerListModel; ProxyLineModel must implement it.
     */
    fun bindModel(model: ProxyLineModel): ServerListModel = model
}
