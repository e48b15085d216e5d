/*
 * Declares one method for injecting into a FeedBackDetailActivity instance.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.FeedBackDetailActivity;

/**
 * 反馈详情
 */
public interface FeedBackDetailComponent {
    void inject(FeedBackDetailActivity activity);
}
