package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.ConnectEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.OnlineEntity;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * Both calls take a prebuilt request body; connectOnline emits the same ConnectEntity type as
 * ConnectModel.getConnections.
 */
public interface OnlineModel extends IModel {
    Observable<OnlineEntity> fetchOnlineStatus(RequestBody requestBody);

    Observable<ConnectEntity> connectOnline(RequestBody requestBody);
}
