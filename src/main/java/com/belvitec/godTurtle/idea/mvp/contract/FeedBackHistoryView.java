/*
 * View callback that receives the user's feedback history as a list entity.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity;

public interface FeedBackHistoryView extends IView {
    void showFeedBackHistory(FeedBackListEntity feedBackList);
}
