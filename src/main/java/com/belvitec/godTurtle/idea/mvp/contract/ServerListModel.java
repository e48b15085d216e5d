/*
 * Model call that lists servers for a region, taking the key, region id and system as Strings.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity;

import io.reactivex.Observable;

public interface ServerListModel extends IModel {
    Observable<ServerEntity> queryServerByRegion(String key, String regionId, String system);
}
