/*
 * Complaint model that asks ApiService for the feedback list matching a token and a status, and
 * returns it as an Observable of FeedBackListEntity. The call's Observable is wrapped in
 * Observable.just and flattened by CompletedFeedBackMapper, which passes it through unchanged.
 * Gson and Application are provided as injected fields.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackSearchModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity
import io.reactivex.Observable
import javax.inject.Inject

/***
 * 我的投诉 MODEL 实现类
 *
 */
@ActivityScope
class ComPletedModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FeedBackSearchModel {
    @Inject lateinit var gson : Gson
    @Inject lateinit var application : Application
    override fun searchFeedBack(token: String, status: String): Observable<FeedBackListEntity> {
        // The token and status are forwarded to getFeedbackListByStatus exactly as given, with no
        // checks here.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
            .getFeedbackListByStatus(token, status)).flatMap(CompletedFeedBackMapper.instance)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
