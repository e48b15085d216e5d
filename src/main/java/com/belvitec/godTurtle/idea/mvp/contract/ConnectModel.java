package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.ConnectEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Every call takes a request body the caller has already built; only the device list comes as a
 * ConnectEntity, the rename and the delete as a plain BaseEntity.
 */
public interface ConnectModel extends IModel {
    Observable<ConnectEntity> getConnections(RequestBody requestBody);

    Observable<BaseEntity> setDeviceName(RequestBody requestBody);

    Observable<BaseEntity> deleteDevice(RequestBody requestBody);
}
