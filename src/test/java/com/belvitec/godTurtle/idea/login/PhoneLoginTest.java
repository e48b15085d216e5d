package com.belvitec.godTurtle.idea.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.belvitec.godTurtle.idea.R;
import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.mvp.ui.activity.CityActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LoginActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.MainActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** J2: phone login with the SMS code, new numbers registered, then Main; the screen's rules. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest extends LoginScreens {

    @Test
    public void newNumberLogsInWithTheTextedCodeAndLandsOnMain() throws Exception {
        LoginActivity login = loginByPhone("13800138001");
        started(MainActivity.class);
        assertTrue(login.isFinishing());
        assertEquals(server.user("13800138001").get("token"), AppPrefs.INSTANCE.getToken());
        // contains only proves both endpoints were called, not their order.
        assertTrue(server.calls().contains("/sms/send"));
        assertTrue(server.calls().contains("/user/login-with-phone"));
    }

    @Test
    public void emptyPhoneMissingCodeAndUntickedTermsEachGiveTheMessage() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // With the phone field empty, the code request is refused locally and no message is sent.
        tap(login, R.id.code_send);
        assertShows(login, "手机号不能为空");
        // This tap has no asserted message; it only shows that an empty form does not leave the
        // screen.
        tap(login, R.id.loginAction);
        type(login, R.id.et_phone, "13800138002");
        tap(login, R.id.loginAction);
        assertShows(login, "验证码不能为空");
        // Now phone and code are filled but the terms are unticked, so the terms check is reached
        // only after the two field checks pass.
        type(login, R.id.et_code, "123456");
        tap(login, R.id.loginAction);
        assertShows(login, "请先阅读并同意《用户协议》和《隐私政策》");
        tap(login, R.id.xieyi_select);
        tap(login, R.id.loginAction);
        // The code was never texted, so the server rejects it and, as the next line checks,
        // creates no user.
        assertShows(login, "验证码错误或已过期");
        assertNull(server.user("13800138002"));
    }

    @Test
    public void countryCodeIsPickedInTheCityList() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        tap(login, R.id.login_country_code);
        // The picker is started for a result; the test takes that intent and opens CityActivity
        // itself with it.
        Intent pick = shadowOf(login).getNextStartedActivityForResult().intent;
        CityActivity city = open(CityActivity.class, pick);
        type(city, R.id.et_search, "852");
        RecyclerView list = city.findViewById(R.id.rv_pick);
        // Measuring and laying out the list gives it a size, so the RecyclerView creates row views
        // for getChildAt to return.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(1).performClick();
        assertTrue(city.isFinishing());
        Intent result = shadowOf(city).getResultIntent();
        // Robolectric does not pass results between activities, so the picker's result intent is
        // handed to the login screen by hand.
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, result);
        assertEquals("+852", ((TextView) login.findViewById(R.id.login_country_code)).getText().toString());
    }
}
