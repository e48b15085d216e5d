package com.belvitec.godTurtle.idea.mvp.contract;

import com.jess.arms.mvp.c_2;
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity;

public interface LoginResultView extends c_2 {
    /**
     * Login and registration both deliver a LoginEntity through separate callbacks.
     */
    void showLoginSuccess(LoginEntity login);
    void showRegisterSuccess(LoginEntity login);
}
