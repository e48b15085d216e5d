/*
 * Declares one method that takes a ConFeedBackActivity for dependency injection.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.ConFeedBackActivity;

public interface ConFeedBackActivityComponent {
    void inject(ConFeedBackActivity conFeedBackActivity);
}
