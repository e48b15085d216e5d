package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.c_2;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;

public interface ResultView extends c_2 {
    /**
     * Success and failure both carry a BaseEntity, delivered through separate callbacks.
     */
    void showResult(BaseEntity baseResult);
    void showFailure(BaseEntity baseResult);
}
