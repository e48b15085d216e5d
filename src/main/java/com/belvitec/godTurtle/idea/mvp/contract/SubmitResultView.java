/*
 * View callback that receives one BaseEntity result from a submission.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;

public interface SubmitResultView extends IView {
    void showBaseResult(BaseEntity baseResult);
}
