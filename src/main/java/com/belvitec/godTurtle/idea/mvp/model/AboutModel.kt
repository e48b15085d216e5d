/*
 * An activity-scoped MVP model built through its @Inject constructor. It receives Gson and
 * Application as injected fields and does nothing beyond forwarding onDestroy to BaseModel.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.UserModel
import javax.inject.Inject

/***
 * 关于我们 MODEL 实现类
 *
 */
@ActivityScope
class AboutModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UserModel {
    @Inject lateinit var gson : Gson
    @Inject lateinit var application : Application
    override fun onDestroy() {
        super.onDestroy()
    }
}
