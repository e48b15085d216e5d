/*
 * View contract whose one callback hands the view a Package3Bean.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.Package3Bean;

public interface PackageView extends IView {
    void showPackage(Package3Bean package3Bean);
}
