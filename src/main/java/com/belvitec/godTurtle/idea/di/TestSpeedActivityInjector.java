/*
 * Declares a single inject method taking a TestSpeedActivity; implementers decide its effect.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.TestSpeedActivity;

public interface TestSpeedActivityInjector {
    void inject(TestSpeedActivity activity);
}
