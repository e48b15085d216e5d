/*
 * Fetches the feedback list for a user token through ApiService. It calls getFeedbackList
 * immediately, wraps the returned Observable with Observable.just and flattens it with a
 * pass-through mapper. As a result, subscribers receive FeedBackListEntity items directly.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.FeedBackListModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity

import io.reactivex.Observable

class FanKuiModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FeedBackListModel {
    lateinit var gson: Gson
    lateinit var application: Application

    /**
     * The token is passed on as given; an empty or expired token is not checked here, and any
     * server or network error reaches the subscriber through flatMap.
     */
    override fun queryFeedBackList(token: String): Observable<FeedBackListEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .getFeedbackList(token))
                .flatMap(FanKuiFeedBackListMapper.instance)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
