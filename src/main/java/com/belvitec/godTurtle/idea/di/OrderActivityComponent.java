package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.activity.OrderActivity;

/**
 * Injects the dependencies of an {@link OrderActivity}.
 */
public interface OrderActivityComponent {
    /**
     * Returns nothing, so the dependencies are set on the passed activity itself.
     */
    void inject(OrderActivity activity);
}
