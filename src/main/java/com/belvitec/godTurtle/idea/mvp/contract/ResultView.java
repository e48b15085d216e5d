package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;

public interface ResultView extends IView {
    /**
     * The code was sent (showResult) and the phone was changed (showChanged), each with its answer.
     */
    void showResult(BaseEntity baseResult);
    void showChanged(BaseEntity baseResult);
}
