/*
 * View callback that receives one parsed feedback detail entity to display.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackDetailEntity;

public interface FeedBackDetailView extends IView {
    void showFeedBackDetail(FeedBackDetailEntity feedBackDetail);
}
