/*
 * View contract declaring nothing beyond the callbacks of IView.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;

public interface ProfileView2 extends IView {
}
