/*
 * Declares a single inject method taking a FanKuiActivity; implementers decide its effect.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.FanKuiActivity;

public interface FanKuiActivityInjector {
    void inject(FanKuiActivity activity);
}
