package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.c_2;
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackDetailEntity;

public interface FeedBackDetailView extends c_2 {
    /**
     * The detail arrives as one FeedBackDetailEntity.
     */
    void showFeedBackDetail(FeedBackDetailEntity feedBackDetail);
}
