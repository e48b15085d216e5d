/*
 * View contract with two callbacks, one after a server is selected and one after it is tested,
 * each passing a ServerEntity.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerEntity;

public interface ServerSelectView extends IView {
    void showServerSelected(ServerEntity server);

    void showServerTested(ServerEntity server);
}
