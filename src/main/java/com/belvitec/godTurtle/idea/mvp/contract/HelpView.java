/*
 * Help view callbacks: one takes a BaseEntity result, the other takes no data for an empty result.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;

public interface HelpView extends IView {
    void showHelpResult(BaseEntity baseResult);

    void showHelpEmpty();
}
