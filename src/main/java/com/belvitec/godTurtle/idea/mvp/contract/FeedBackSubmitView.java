/*
 * View callback that receives a feedback list entity after a submission.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity;

public interface FeedBackSubmitView extends IView {

    void showFeedBackList(FeedBackListEntity feedBackList);
}
