package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.c_2;
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity;

public interface FeedBackSubmitView extends c_2 {

    /**
     * The whole list arrives in one FeedBackListEntity.
     */
    void showFeedBackList(FeedBackListEntity feedBackList);
}
