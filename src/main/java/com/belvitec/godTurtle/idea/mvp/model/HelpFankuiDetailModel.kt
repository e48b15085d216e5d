/*
 * Declares an activity-scoped model that implements ChannelModel with no methods of its own; it
 * receives gson and application by field injection, and its onDestroy only calls BaseModel's.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.ChannelModel
import javax.inject.Inject

@ActivityScope
class HelpFankuiDetailModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ChannelModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()

    }

}
