/*
 * Declares a single inject method taking a UDPFragment; implementers decide its effect.
 */
package com.belvitec.godTurtle.idea.di;

import com.belvitec.godTurtle.idea.mvp.ui.fragment.UDPFragment;

public interface UdpFragmentInjector {
    void inject(UDPFragment fragment);
}
