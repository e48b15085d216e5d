/*
 * Payment calls. queryCoupon builds its query from three Strings, while confirmPay and the Alipay
 * query send a prebuilt okhttp RequestBody. confirmPay answers with a raw String, not an entity.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.AliPayResEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.CouponEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface PayModel extends IModel {
    Observable<CouponEntity> queryCoupon(String packageIds, String keys, String system);

    Observable<String> confirmPay(RequestBody requestBody);

    Observable<AliPayResEntity> queryAliPay(RequestBody body);
}
