/*
 * Holds an AdvertView from construction and returns each NetTestModel given to bindModel
 * unchanged, typed CouponModel.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.AdvertView
import com.belvitec.godTurtle.idea.mvp.contract.CouponModel
import com.belvitec.godTurtle.idea.mvp.model.NetTestModel

class NetTestPresenter2(private val view: AdvertView) {
    fun getView(): AdvertView = view
    fun bindModel(model: NetTestModel): CouponModel = model
}
