/*
 * Contract for injecting a HelpFanKuiActivity through one inject call.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.HelpFanKuiActivity;

public interface HelpFanKuiInjector {
    void inject(HelpFanKuiActivity activity);
}
