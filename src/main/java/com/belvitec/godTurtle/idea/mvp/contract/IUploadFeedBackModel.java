/*
 * Declares the feedback operations as an IModel. Every result comes back through an RxJava
 * Observable, so a caller gets the response by subscribing. The image upload takes multipart
 * pieces, while the feedback text goes as plain strings.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.FankuiTypeEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.UploadEntity;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * New feedback: send it (/feedback/add-feedback), upload one of its images (/upload/feedback) and
 * list the feedback types (/feedback/type-list).
 */
public interface IUploadFeedBackModel extends IModel {

    /**
     * Takes eleven strings and passes them in this order. The images are passed as a single
     * String, not as file parts.
     */
    Observable<BaseEntity> uploadFeedback(String token, String type, String issues, String contact,
                                          String app_version, String device_type, String images,
                                          String model, String sdk_version, String from,
                                          String phone_version);

    /**
     * The token travels as a RequestBody form part beside one MultipartBody.Part, so each call
     * carries one image.
     */
    Observable<UploadEntity> uploadFeedbackImage(RequestBody token, MultipartBody.Part partList);

    /**
     * Takes no token or other argument, unlike the two calls above.
     */
    Observable<FankuiTypeEntity> getFeedbackTypes();
}
