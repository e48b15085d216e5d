/*
 * Interface with a single inject method that takes an InProcessFragment.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.fragment.InProcessFragment;

public abstract interface InProcessComponent2 {
    void inject(InProcessFragment fragment);
}
