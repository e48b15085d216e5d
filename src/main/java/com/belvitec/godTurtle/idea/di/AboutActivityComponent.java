/*
 * Declares one inject method that takes an AboutActivity to be filled in.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.AboutActivity;

public interface AboutActivityComponent {
    void inject(AboutActivity activity);
}
