/*
 * Declares one inject method that takes a LaunchActivity to be filled in.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.LaunchActivity;

public interface LaunchActivityComponent {
    void inject(LaunchActivity activity);
}
