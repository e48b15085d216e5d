/*
 * Upload calls. uploadData sends device details as four Strings and answers with a BaseEntity.
 * uploadPart sends a multipart file with a RequestBody description and answers with an
 * UploadEntity.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.UploadEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public interface UploadDataModel extends IModel {

    Observable<BaseEntity> uploadData(String name, String models, String os, String appId);

    Observable<UploadEntity> uploadPart(RequestBody description, MultipartBody.Part file);
}
