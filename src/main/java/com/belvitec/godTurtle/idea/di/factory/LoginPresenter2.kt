package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.CouponView
import com.belvitec.godTurtle.idea.mvp.contract.LoginModel2
import com.belvitec.godTurtle.idea.mvp.model.LoginModel

class LoginPresenter2(private val view: CouponView) {
    fun getView(): CouponView = view
    /**
     * Returns the same instance, typed as LoginModel2; LoginModel must implement it.
     */
    fun bindModel(model: LoginModel): LoginModel2 = model
}
