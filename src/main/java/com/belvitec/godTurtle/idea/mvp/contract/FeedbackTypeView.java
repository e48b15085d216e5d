/*
 * View callbacks for the feedback flow: the list of feedback types, a submit result as BaseEntity,
 * and an error message string.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.FankuiTypeEntity;

public interface FeedbackTypeView extends IView {
    void showFeedbackTypes(FankuiTypeEntity fankuiTypeEntity);

    void showSubmitResult(BaseEntity submitResult);

    void showError(String message);
}
