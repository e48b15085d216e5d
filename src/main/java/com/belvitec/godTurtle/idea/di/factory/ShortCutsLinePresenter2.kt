/*
 * Keeps the NetTestView given at construction and returns a ShortCutsLineModel unchanged, seen
 * through the ShareModel contract.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.NetTestView
import com.belvitec.godTurtle.idea.mvp.contract.ShareModel
import com.belvitec.godTurtle.idea.mvp.model.ShortCutsLineModel

class ShortCutsLinePresenter2(private val view: NetTestView) {
    fun getView(): NetTestView = view
    fun bindModel(model: ShortCutsLineModel): ShareModel = model
}
