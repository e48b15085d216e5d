package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.c_2;

/**
 * Declares no methods of its own. All members come from the extended interface.
 */
public interface AdvertView extends c_2 {
}
