/*
 * Fulfils ServiceModel with no request methods of its own. It only holds lateinit gson and
 * application fields, which no method here reads, and onDestroy just calls BaseModel.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.ServiceModel

class CustomerWebViewModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ServiceModel {
    lateinit var gson: Gson
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
