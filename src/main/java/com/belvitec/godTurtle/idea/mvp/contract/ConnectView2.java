package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.ConnectEntity;

/**
 * Connect delivers a ConnectEntity; disconnect and heartbeat each deliver a plain BaseEntity.
 */
public interface ConnectView2 extends IView {
    void showConnect( ConnectEntity entity);
    void showDisconnect( BaseEntity baseEntity);
    void showHeartbeat( BaseEntity baseEntity);
}
