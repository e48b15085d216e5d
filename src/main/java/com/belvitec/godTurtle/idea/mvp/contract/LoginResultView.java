/*
 * View callbacks for login and for registration success, each receiving a LoginEntity.
 */
package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity;

public interface LoginResultView extends IView {
    void showLoginSuccess(LoginEntity login);
    void showRegisterSuccess(LoginEntity login);
}
