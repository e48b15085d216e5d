/*
 * Declares one void method that receives a MainFragment from callers.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.fragment.MainFragment;

public interface MainFragmentInjector {
    void injectMainFragment(MainFragment fragment);
}
