/*
 * Simulates WeChat's callback by building a SendAuth.Resp and passing it to WXEntryActivity
 * through weChatAnswers. errCode 0 is the success path, and the entry screen finishes after
 * relaying the reply. A first reply for an unknown account opens BindingPhoneActivity, where an
 * SMS-verified phone binds it and lands on Main. After the screens and prefs are reset, the same
 * auth code logs straight in. A reply with errCode -1 only closes the entry screen.
 */
package com.belvitec.godTurtle.idea.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.mvp.ui.activity.BindingPhoneActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LoginActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.MainActivity;
import com.belvitec.godTurtle.idea.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J3: WeChat's reply reaches WXEntryActivity; a new WeChat account binds a phone (code 20000), then logs in. */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest extends LoginScreens {

    /** What the WeChat app does after the user authorised: it sends the auth code to the app's WXEntryActivity. */
    private static void weChatReplies(String authCode) {
        // Only the error code and auth code are filled; this is what the login and binding paths
        // read from the reply.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = authCode;
        WXEntryActivity entry = weChatAnswers(resp, WXEntryActivity.class);
        // WXEntryActivity only relays the reply, so it must finish whether the reply leads to
        // binding or to Main.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void newWeChatAccountBindsAPhoneThenTheSameAccountLogsInDirectly() throws Exception {
        // A phone no one signed in on yet: the stand-in binds a WeChat login from a device with a live session.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "phone-8011");
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // The terms box is ticked before the reply arrives, since the login screen's rules require
        // it.
        tap(login, R.id.xieyi_select);
        weChatReplies("wxauth-a1");

        // For a WeChat account with no bound phone, the app responds by starting the binding
        // screen.
        BindingPhoneActivity binding = open(BindingPhoneActivity.class, started(BindingPhoneActivity.class));
        type(binding, R.id.et_phone, "13800138011");
        tap(binding, R.id.btn_get_code);
        waitFor("the SMS code", () -> server.lastSmsCode("13800138011") != null);
        type(binding, R.id.et_code, server.lastSmsCode("13800138011"));
        tap(binding, R.id.btn_binding_account);
        started(MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals("微信用户h-a1", server.user("13800138011").get("wechat"));

        // Closing all screens and clearing prefs removes the session, so the second reply can only
        // succeed through the binding made above.
        closeScreens();
        AppPrefs.INSTANCE.clearAll();
        LoginActivity again = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        weChatReplies("wxauth-a1");
        started(MainActivity.class);
        assertTrue(again.isFinishing());
        assertTrue(AppPrefs.INSTANCE.getToken().startsWith("tk" + server.user("13800138011").get("id") + "x"));
    }

    @Test
    public void aFailedWeChatReplyClosesItsScreen() throws Exception {
        // A failed reply carries no auth code, only the error.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = -1;
        assertTrue(weChatAnswers(resp, WXEntryActivity.class).isFinishing());
    }
}
