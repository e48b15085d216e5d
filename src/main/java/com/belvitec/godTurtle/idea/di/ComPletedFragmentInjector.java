/*
 * Declares one void method taking a ComPletedFragment, implemented elsewhere.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.fragment.ComPletedFragment;

public interface ComPletedFragmentInjector {
    void injectComPletedFragment(ComPletedFragment fragment);
}
