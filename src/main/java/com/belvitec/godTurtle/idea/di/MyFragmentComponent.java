/*
 * Declares one method that takes a MyFragment for dependency injection.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.fragment.MyFragment;

public interface MyFragmentComponent {
    void inject(MyFragment myFragment);
}
