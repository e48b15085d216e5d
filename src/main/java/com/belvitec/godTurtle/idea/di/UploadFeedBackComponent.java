/*
 * Declares a single method for injecting into an UploadFeedBackActivity instance.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.UploadFeedBackActivity;

/**
 * 发表反馈
 */
public interface UploadFeedBackComponent {
    void inject(UploadFeedBackActivity activity);
}
