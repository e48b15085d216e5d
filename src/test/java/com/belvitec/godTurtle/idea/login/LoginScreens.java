package com.belvitec.godTurtle.idea.login;

import android.content.Intent;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LoginActivity;
import godturtle.start.Backend;
import org.robolectric.RuntimeEnvironment;

/** What the login-area tests share beyond Backend's helpers: a phone login on the login screen. */
abstract class LoginScreens extends Backend {
    /** A phone login on the login screen, with the code the backend stand-in texted; returns the screen. */
    static LoginActivity loginByPhone(String phone) throws InterruptedException {
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        type(login, R.id.et_phone, phone);
        tap(login, R.id.code_send);
        waitFor("the SMS code", () -> server.lastSmsCode(phone) != null);
        type(login, R.id.et_code, server.lastSmsCode(phone));
        tap(login, R.id.xieyi_select);
        tap(login, R.id.loginAction);
        return login;
    }
}
