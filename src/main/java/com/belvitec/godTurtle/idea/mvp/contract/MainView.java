/*
 * View contract with nothing added beyond what IView declares.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;

public interface MainView extends IView {

}
