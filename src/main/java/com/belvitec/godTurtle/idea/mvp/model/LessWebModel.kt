/*
 * Model behind the SettingsModel contract. It receives a Gson and an Application by field
 * injection and issues no requests, and its onDestroy adds nothing to BaseModel's teardown.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.SettingsModel
import javax.inject.Inject

class LessWebModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), SettingsModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
