/*
 * Model calls for connection and app data, each answering through an Observable. Requests come in
 * three shapes. connect takes a String map. Server info, connect status and the server list take a
 * prebuilt okhttp RequestBody. The rest take single Strings, except getCityInfo, which takes none
 * and answers with a raw String. Several result types here also appear as AppDataView parameters.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.AppBlackEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.AppUpdateEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.DeviceConectStatusEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.ProxyItem;
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.WelfareEntity;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.RequestBody;

public interface AppDataModel extends IModel {

    Observable<BaseEntity> connect(HashMap<String, String> params);

    Observable<ProxyItem> getServerInfo(RequestBody body);

    Observable<String> getCityInfo();

    Observable<BaseEntity> stopConnect(String token);

    Observable<DeviceConectStatusEntity> queryConnectStatus(RequestBody body);

    Observable<WelfareEntity> claimFreshTrial(String key);

    Observable<ServerEntity> queryServerList(RequestBody body);

    Observable<AppBlackEntity> queryBlackList(String key);

    Observable<AppUpdateEntity> queryAppUpdate(String id);
}
