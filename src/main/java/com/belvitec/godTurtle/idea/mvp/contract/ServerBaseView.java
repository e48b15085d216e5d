/*
 * View contract with no callbacks of its own beyond IView.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;

public interface ServerBaseView extends IView {
}
