/*
 * Declares a fragment-scoped model that implements OrderModel2 but defines no request methods;
 * besides the injected gson and application, it adds only an onDestroy that defers to BaseModel.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.OrderModel2
import javax.inject.Inject

@FragmentScope
class FeedBackModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), OrderModel2 {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    override fun onDestroy() {
        super.onDestroy()

    }

}
