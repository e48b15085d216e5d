package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.c_2;
import com.belvitec.godTurtle.idea.mvp.model.entity.HelpFankuiEntity;

public interface HelpFankuiView extends c_2 {
    /**
     * The result arrives as one HelpFankuiEntity.
     */
    void showHelpFankui(HelpFankuiEntity helpFankuiEntity);
}
