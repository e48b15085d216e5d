/*
 * View contract whose single callback hands the view a FeedBackListEntity.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.FeedBackListEntity;

public interface FeedBackListView extends IView {
    void showFeedBackList(FeedBackListEntity entity);
}
