package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.c_2;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;

public interface ConnectView extends c_2 {
    /**
     * The connect result and the notice text use separate callbacks, and the notice arrives as a
     * plain String.
     */
    void showConnectResult(BaseEntity connectResult);

    void showNoticeText(String text);
}
