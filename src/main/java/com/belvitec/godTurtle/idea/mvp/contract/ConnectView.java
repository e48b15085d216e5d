/*
 * View callbacks for a connect attempt: the BaseEntity result and a plain notice text.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;

public interface ConnectView extends IView {
    void showConnectResult(BaseEntity connectResult);

    void showNoticeText(String text);
}
