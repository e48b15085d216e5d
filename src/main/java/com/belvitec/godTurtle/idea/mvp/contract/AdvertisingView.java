/*
 * View contract adding no callbacks beyond those IView already declares.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;

public interface AdvertisingView extends IView {
}
