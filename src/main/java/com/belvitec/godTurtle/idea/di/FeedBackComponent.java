/*
 * Declares a single method for injecting into a FeedBackActivity instance.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.FeedBackActivity;

/**
 * 意见反馈
 */
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);
}
