/*
 * Implements ShareModel without any request methods; it keeps injected Gson and Application fields
 * and forwards onDestroy to BaseModel unchanged.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.ShareModel
import javax.inject.Inject

class ShortCutsLineModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    ShareModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application


    override fun onDestroy() {
        super.onDestroy()
    }

}
