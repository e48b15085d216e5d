package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface PaymentModel extends IModel {

    /**
     * channelId, key and orderNo are all Strings, so the compiler does not check their order.
     */
    Observable<BaseEntity> createPayment(String channelId,String key,String orderNo);

    Observable<BaseEntity> confirmPayment(RequestBody requestBody);
}
