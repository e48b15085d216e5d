package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity;

/**
 * showLogin passes the login entity of a session that must sign in again; a valid session is a
 * separate call carrying no data.
 */
public interface LoginView extends IView {
    void showLogin(LoginEntity loginEntity);

    void showLoginSuccess();
}
