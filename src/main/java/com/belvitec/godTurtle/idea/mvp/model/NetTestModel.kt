/*
 * Model for the CouponModel contract, carrying a field-injected Gson and Application and no
 * request methods. onDestroy only forwards to BaseModel's own teardown.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.CouponModel
import javax.inject.Inject

class NetTestModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CouponModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
