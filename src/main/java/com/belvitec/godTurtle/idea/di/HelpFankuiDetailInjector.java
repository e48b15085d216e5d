/*
 * Contract for injecting a HelpFankuiDetailActivity through one inject call.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.HelpFankuiDetailActivity;

public interface HelpFankuiDetailInjector {
    void inject(HelpFankuiDetailActivity activity);
}
