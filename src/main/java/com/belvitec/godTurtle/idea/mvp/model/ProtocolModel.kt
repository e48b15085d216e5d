/*
 * Implements VersionModel with no request methods of its own; it only holds injected Gson and
 * Application fields and passes onDestroy up to BaseModel.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.VersionModel
import javax.inject.Inject

class ProtocolModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), VersionModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()
    }
}
