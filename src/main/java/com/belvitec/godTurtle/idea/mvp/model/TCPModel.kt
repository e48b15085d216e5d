/*
 * Implements AppUpdateModel with no request methods; it only holds injected Gson and Application
 * fields and defers to BaseModel in onDestroy.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.AppUpdateModel
import javax.inject.Inject

class TCPModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), AppUpdateModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }

}
