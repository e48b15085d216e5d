package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.ConnectEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Every call takes a request body the caller has already built; only connecting returns a
 * ConnectEntity, the other two a plain BaseEntity.
 */
public interface ConnectModel extends IModel {
    Observable<ConnectEntity> connectVpn(RequestBody requestBody);

    Observable<BaseEntity> disconnectVpn(RequestBody requestBody);

    Observable<BaseEntity> checkConnection(RequestBody requestBody);
}
