/*
 * Provides the feedback data layer for IUploadFeedBackModel: loading feedback types, uploading an
 * image and submitting the feedback form. Each method fetches ApiService from the repository
 * manager, calls it at once and flattens the returned stream with flatMap. images is a plain
 * String here, so the caller must carry any upload result into the form.
 */
package com.belvitec.godTurtle.idea.mvp.model

import android.app.Application
import com.google.gson.Gson
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.belvitec.godTurtle.idea.mvp.contract.IUploadFeedBackModel
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.FankuiTypeEntity
import com.belvitec.godTurtle.idea.mvp.model.entity.UploadEntity
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import javax.inject.Inject

class UploadFeedBackModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
        IUploadFeedBackModel {
    @Inject
    lateinit var gson: Gson
    @Inject
    lateinit var application: Application

    // All eleven strings go to addFeedback by position, so their order here must match that
    // method's parameters. images and the version fields are sent exactly as given.
    override fun uploadFeedback(
        token: String,
        type: String,
        issues: String,
        contact: String,
        app_version: String,
        device_type: String,
        images: String,
        model: String,
        sdk_version: String,
        from: String,
        phone_version: String,
    ): Observable<BaseEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java).addFeedback(
            token, type, issues, contact, app_version, device_type, images, model, sdk_version, from, phone_version
        )).flatMap { apiResponseObservable -> apiResponseObservable }
    }

    // token comes as a RequestBody and partList is one MultipartBody.Part; both pass to
    // uploadFeedbackImage unchanged.
    override fun uploadFeedbackImage(
            token: RequestBody,
            partList: MultipartBody.Part
    ): Observable<UploadEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                    .uploadFeedbackImage(token, partList))
                    .flatMap { apiResponseObservable -> apiResponseObservable }
    }

    override fun getFeedbackTypes(): Observable<FankuiTypeEntity> {
        return Observable.just(mRepositoryManager.obtainRetrofitService(ApiService::class.java)
                    .getFeedbackTypes())
                    .flatMap { apiResponseObservable -> apiResponseObservable }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

}
