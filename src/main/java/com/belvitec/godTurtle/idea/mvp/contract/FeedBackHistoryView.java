package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.c_2;
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity;

public interface FeedBackHistoryView extends c_2 {
    /**
     * The history arrives as one FeedBackListEntity.
     */
    void showFeedBackHistory(FeedBackListEntity feedBackList);
}
