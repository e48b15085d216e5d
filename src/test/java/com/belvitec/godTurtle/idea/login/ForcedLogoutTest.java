package com.belvitec.godTurtle.idea.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvitec.godTurtle.idea.app.sync.ProductEvent;
import com.belvitec.godTurtle.idea.app.utils.AppConstants;
import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LoginActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J5: the My tab loads the user and meets an expired session: every screen closes, the session ends (the saved
 *  config, fetched only at launch, stays), Login opens. */
@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutTest extends LoginScreens {

    @Test
    public void myTabMeetingAnExpiredSessionEndsItAndOpensLogin() throws Exception {
        logIn("13800138021");
        AppPrefs.INSTANCE.putString(AppConstants.CryptoKeys.INSTANCE.homeActiveColorKey(), "#EB5511");
        server.expireSessions("13800138021");
        MainActivity main = open(MainActivity.class);
        new ProductEvent(2).post();

        started(LoginActivity.class);
        assertFalse(AppPrefs.INSTANCE.hasToken());
        assertEquals("#EB5511", AppPrefs.INSTANCE.getString(AppConstants.CryptoKeys.INSTANCE.homeActiveColorKey()));
        assertTrue(main.isFinishing());
        assertShowsOrAnyToast(main, "登录已失效，请重新登录");
    }
}
