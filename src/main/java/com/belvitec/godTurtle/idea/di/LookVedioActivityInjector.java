/*
 * Declares one void method that receives a LookVedioActivity from callers.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.LookVedioActivity;

public interface LookVedioActivityInjector {
    void injectLookVedioActivity(LookVedioActivity activity);
}
