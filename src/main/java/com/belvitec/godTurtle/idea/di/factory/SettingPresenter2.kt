package com.belvitec.godTurtle.idea.di.factory

import com.belvitec.godTurtle.idea.mvp.contract.ProfileView2
import com.belvitec.godTurtle.idea.mvp.contract.UserModel2
import com.belvitec.godTurtle.idea.mvp.model.SettingModel

class SettingPresenter2(private val view: ProfileView2) {
    fun getView(): ProfileView2 = view
    /**
     * Returns the same instance, typed as UserModel2; SettingModel must implement it.
     */
    fun bindModel(model: SettingModel): UserModel2 = model
}
