/*
 * An activity-scoped MVP model created through its @Inject constructor. It holds injected Gson and
 * Application fields and only forwards onDestroy to BaseModel.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.BlackListModel
import javax.inject.Inject

/***
 * 选择城市 MODEL 实现类
 *
 */
@ActivityScope
class CityModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), BlackListModel {
    @Inject lateinit var gson : Gson
    @Inject lateinit var application : Application
    override fun onDestroy() {
        super.onDestroy()
    }
}
