package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.UploadEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Upload steps return different types. The token arrives as a raw String, the file upload as an
 * UploadEntity, and submit and check as a BaseEntity.
 */
public interface UploadModel extends IModel {

    Observable<String> fetchToken(String json);

    Observable<UploadEntity> uploadFile(RequestBody description, MultipartBody.Part file);

    Observable<BaseEntity> submitUpload(RequestBody requestBody);

    Observable<BaseEntity> checkUpload(String json);
}
