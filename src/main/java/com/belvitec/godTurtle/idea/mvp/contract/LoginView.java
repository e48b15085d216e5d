package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity;

/**
 * Success passes the login entity; failure is a separate call carrying no data.
 */
public interface LoginView extends IView {
    void showLogin(LoginEntity loginEntity);

    void showLoginError();
}
