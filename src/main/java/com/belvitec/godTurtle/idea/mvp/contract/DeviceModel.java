package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.CanBuyDeviceEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface DeviceModel extends IModel {
    /**
     * Both parameters are Strings, so the compiler cannot catch swapped ticket and token.
     */
    Observable<BaseEntity> registerFirebase(String ticket,String token);
    Observable<CanBuyDeviceEntity> queryCanBuyDevices(RequestBody body);
    Observable<String> getUserInfo(String token);
}
