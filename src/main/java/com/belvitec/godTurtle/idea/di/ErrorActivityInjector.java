/*
 * Declares a single inject method taking an ErrorActivity; implementers decide its effect.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.ErrorActivity;

public interface ErrorActivityInjector {
    void inject(ErrorActivity activity);
}
