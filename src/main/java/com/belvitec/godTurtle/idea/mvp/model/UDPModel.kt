/*
 * Backs the HomeModel2 contract with no data methods; it keeps injected Gson and Application
 * fields and leaves teardown to BaseModel.onDestroy.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.HomeModel2
import javax.inject.Inject

class UDPModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HomeModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()
    }

}
