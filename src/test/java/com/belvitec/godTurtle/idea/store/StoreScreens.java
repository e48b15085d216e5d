package com.belvitec.godTurtle.idea.store;

import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity;
import com.google.gson.Gson;
import godturtle.start.Backend;

/** What the store and background tests share beyond Backend's helpers: a user signed in with the phone API. */
public abstract class StoreScreens extends Backend {
    /** Signs the phone in at the backend stand-in and keeps the session and the user as the app does. */
    public static void signInApp(String phone) throws Exception {
        String body = post("user/info", "token", signIn(phone));
        AppPrefs.INSTANCE.saveLogin(new Gson().fromJson(body, LoginEntity.class));
    }
}
