package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.c_2;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;

/**
 * A single callback receives the raw BaseEntity result.
 */
public interface SubmitResultView extends c_2 {
    void showBaseResult(BaseEntity baseResult);
}
