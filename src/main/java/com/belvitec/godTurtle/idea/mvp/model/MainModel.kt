/*
 * Model for the ProfileModel contract that only holds an injected Gson and Application. It
 * declares no requests, and onDestroy defers entirely to BaseModel.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.ProfileModel
import javax.inject.Inject

class MainModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProfileModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
