/*
 * Fulfils CouponModel2 with no request methods. It carries lateinit gson and application fields
 * that no method here reads, and onDestroy only calls BaseModel.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.CouponModel2

class ErrorModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), CouponModel2 {
    lateinit var gson: Gson
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
