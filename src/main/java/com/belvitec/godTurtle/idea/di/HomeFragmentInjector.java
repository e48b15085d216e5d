package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.fragment.HomeFragment;

/**
 * Contract for injecting a HomeFragment through one inject call.
 */
public interface HomeFragmentInjector {
    void inject(HomeFragment fragment);
}
