package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.UploadEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The calls return different types. The user info arrives as a raw String, the avatar upload as an
 * UploadEntity, and the unbind and the logout as a BaseEntity.
 */
public interface UploadModel extends IModel {

    Observable<String> getUserInfo(String token);

    Observable<UploadEntity> uploadAvatar(RequestBody token, MultipartBody.Part file);

    Observable<BaseEntity> unbindWechat(RequestBody requestBody);

    Observable<BaseEntity> logout(String token);
}
