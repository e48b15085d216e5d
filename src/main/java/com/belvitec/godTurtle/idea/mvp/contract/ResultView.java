package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;

public interface ResultView extends IView {
    /**
     * Success and failure both carry a BaseEntity, delivered through separate callbacks.
     */
    void showResult(BaseEntity baseResult);
    void showFailure(BaseEntity baseResult);
}
