/*
 * View callbacks that receive one parsed entity each: a base result, a proxy item, the connect
 * status, the black list, the server entity and the app update. These are the same entity types
 * AppDataModel returns.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.AppBlackEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.AppUpdateEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.DeviceConectStatusEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.ProxyItem;
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity;

public interface AppDataView extends IView {
    void showAppResult(BaseEntity baseResult);

    void showProxyItem(ProxyItem proxyItem);

    void showConnectStatus(DeviceConectStatusEntity connectStatusEntity);

    void showBlackList(AppBlackEntity blackList);

    void showServerEntity(ServerEntity serverEntity);

    void showAppUpdate(AppUpdateEntity appUpdate);
}
