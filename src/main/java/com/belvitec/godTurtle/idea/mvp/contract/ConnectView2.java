package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.ConnectEntity;

/**
 * The device list comes as a ConnectEntity; a rename and a delete each deliver a plain BaseEntity.
 */
public interface ConnectView2 extends IView {
    void showDevices( ConnectEntity entity);
    void showDeviceRenamed( BaseEntity baseEntity);
    void showDeviceDeleted( BaseEntity baseEntity);
}
