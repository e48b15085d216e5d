/*
 * Interface with a single inject method that takes a HostFragment.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.fragment.HostFragment;

public abstract interface HostComponent {
    void inject(HostFragment fragment);
}
