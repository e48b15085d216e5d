package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.PhoneChangeActivity;

/**
 * Injects the dependencies of a {@link PhoneChangeActivity}.
 */
public interface PhoneChangeActivityComponent {
    /**
     * Returns nothing, so the dependencies are set on the passed activity itself.
     */
    void inject(PhoneChangeActivity activity);
}
