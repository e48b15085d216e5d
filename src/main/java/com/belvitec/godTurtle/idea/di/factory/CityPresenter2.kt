/*
 * Keeps the ScanView given at construction and returns a CityModel unchanged, seen through the
 * BlackListModel contract.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.BlackListModel
import com.belvitec.godTurtle.idea.mvp.contract.ScanView
import com.belvitec.godTurtle.idea.mvp.model.CityModel

class CityPresenter2(private val view: ScanView) {
    fun getView(): ScanView = view
    fun bindModel(model: CityModel): BlackListModel = model
}
