/*
 * Declares a single inject method that receives a StoreFragment instance.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.fragment.StoreFragment;

public interface StoreFragmentInjector {
  void inject(StoreFragment instance);

}
