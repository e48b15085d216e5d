package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.CanBuyDeviceEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface DeviceModel extends IModel {
    /**
     * Both parameters are Strings, so the compiler cannot catch swapped code and deviceId.
     */
    Observable<BaseEntity> bindDevice(String code,String deviceId);
    Observable<CanBuyDeviceEntity> queryCanBuyDevices(RequestBody body);
    Observable<String> fetchDeviceToken(String json);
}
