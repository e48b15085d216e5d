/*
 * Fulfils UserModel2 with no data methods; it carries injected Gson and Application fields and
 * relies on BaseModel for teardown in onDestroy.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.UserModel2
import javax.inject.Inject

class SettingModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UserModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
