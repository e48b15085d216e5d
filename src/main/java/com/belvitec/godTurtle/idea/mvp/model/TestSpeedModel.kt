/*
 * Satisfies PayModel2 without any network calls; its only members are the injected Gson and
 * Application fields and an onDestroy that calls BaseModel.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.PayModel2
import javax.inject.Inject

class TestSpeedModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PayModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
