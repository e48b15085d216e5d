/*
 * Model behind the UpdateModel contract, with a field-injected Gson and Application and no network
 * methods of its own. Its onDestroy only calls through to BaseModel.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.UpdateModel
import javax.inject.Inject

class LoadWebViewModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UpdateModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
