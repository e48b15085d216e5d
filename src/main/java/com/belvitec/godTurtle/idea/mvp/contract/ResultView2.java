/*
 * View contract whose one callback passes a plain BaseEntity result to the view.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.BaseEntity;

public interface ResultView2 extends IView {
    void showResult(BaseEntity baseEntity);
}
