/*
 * View contract that adds nothing to the callbacks IView declares.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;

public interface SplashView extends IView {

}
