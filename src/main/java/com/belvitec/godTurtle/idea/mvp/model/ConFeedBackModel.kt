/*
 * Sends feedback replies and feedback images to the server through the Retrofit ApiService
 * obtained from the repository manager. Each method calls the service method right away and wraps
 * the Observable it returns in Observable.just. It then flattens that with a shared pass-through
 * mapper, so the caller subscribes to a single stream of the response entity.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application

import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.UploadDataModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.UploadEntity

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

class ConFeedBackModel(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), UploadDataModel {
    /**
     * Both this and application are lateinit and are filled in after construction; no method here
     * reads them, and reading either before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gson: Gson
    lateinit var application: Application

    /**
     * 上传反馈内容到服务器
     * @param token 登录后产生的用户token
     * @param content 反馈，为String类型
     */
    override fun uploadData(token: String, feedback_id: String, content: String, images: String): Observable<BaseEntity> {
        // replyFeedback runs when uploadData is called, because just takes an already built value;
        // flatMap later subscribes to that inner Observable and forwards its items and errors.
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .replyFeedback(token, feedback_id, content, images))
                .flatMap(FeedBackBaseEntityMapper.instance)
    }

    /**
     * Unlike uploadData, the token travels as a RequestBody next to one multipart image part, and
     * the reply is an UploadEntity.
     */
    override fun uploadPart(token: RequestBody, partList: MultipartBody.Part): Observable<UploadEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                .uploadFeedbackImage(token, partList))
                .flatMap(FeedBackUploadEntityMapper.instance)
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
