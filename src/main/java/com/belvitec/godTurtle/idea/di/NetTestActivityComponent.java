/*
 * Declares one method that takes a NetTestActivity for dependency injection.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.NetTestActivity;

public interface NetTestActivityComponent {
    void inject(NetTestActivity netTestActivity);
}
