package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface PaymentModel extends IModel {

    /**
     * code, phone and type are all Strings, so the compiler does not check their order.
     */
    Observable<BaseEntity> sendSms(String code,String phone,String type);

    Observable<BaseEntity> bindPhone(RequestBody requestBody);
}
