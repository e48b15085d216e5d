/*
 * View contract with a single callback that delivers an OnlineEntity to the view.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.OnlineEntity;

public interface OnlineStatusView extends IView {
    void showOnlineStatus(OnlineEntity entity);
}
