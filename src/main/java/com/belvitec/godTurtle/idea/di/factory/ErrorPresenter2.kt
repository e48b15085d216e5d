/*
 * Keeps a SplashView for getView and returns the given ErrorModel unchanged, viewed as a
 * CouponModel2.
 */
package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.CouponModel2
import com.belvitec.godTurtle.idea.mvp.contract.SplashView
import com.belvitec.godTurtle.idea.mvp.model.ErrorModel

class ErrorPresenter2(private val view: SplashView) {
    fun getView(): SplashView = view
    fun bindModel(model: ErrorModel): CouponModel2 = model
}
