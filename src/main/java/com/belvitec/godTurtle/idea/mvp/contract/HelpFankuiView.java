/*
 * View callback that receives the help feedback entity to display.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.HelpFankuiEntity;

public interface HelpFankuiView extends IView {
    void showHelpFankui(HelpFankuiEntity helpFankuiEntity);
}
