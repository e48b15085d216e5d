/*
 * Declares a single inject method that receives a TCPFragment instance.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.fragment.TCPFragment;

public interface TCPFragmentInjector {
  void inject(TCPFragment instance);

}
