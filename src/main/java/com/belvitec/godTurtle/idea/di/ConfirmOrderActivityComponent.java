/*
 * Declares one method that takes a ConfirmOrderActivity for dependency injection.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.ConfirmOrderActivity;

public interface ConfirmOrderActivityComponent {
    void inject(ConfirmOrderActivity confirmOrderActivity);
}
