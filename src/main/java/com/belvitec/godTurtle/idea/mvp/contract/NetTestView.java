/*
 * View contract with no methods of its own beyond IView.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;

public interface NetTestView extends IView {
}
