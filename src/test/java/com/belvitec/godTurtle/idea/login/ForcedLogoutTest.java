package com.belvitec.godTurtle.idea.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.mvp.model.api.ApiService;
import com.belvitec.godTurtle.idea.mvp.ui.activity.CityActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LoginActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.MainActivity;
import com.jess.arms.utils.ArmsUtils;
import io.reactivex.schedulers.Schedulers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J5: a session-expired answer to any request closes every screen and opens Login with the message, once. */
@RunWith(RobolectricTestRunner.class)
public class ForcedLogoutTest extends LoginScreens {

    @Test
    public void anExpiredSessionClosesEveryScreenAndOpensLoginWithTheMessage() throws Exception {
        loginByPhone("13800138021");
        started(MainActivity.class);
        String token = AppPrefs.INSTANCE.getToken();
        CityActivity screen = open(CityActivity.class, new Intent(RuntimeEnvironment.getApplication(), CityActivity.class));
        server.expireSessions("13800138021");

        ApiService api = ArmsUtils.obtainAppComponentFromContext(RuntimeEnvironment.getApplication())
                .repositoryManager().obtainRetrofitService(ApiService.class);
        api.getUserInfo(token).subscribeOn(Schedulers.io()).blockingFirst();
        api.getAdvertising(token).subscribeOn(Schedulers.io()).blockingFirst();

        Intent login = started(LoginActivity.class);
        assertEquals("登录已失效，请重新登录", login.getStringExtra(LoginActivity.EXTRA_MESSAGE));
        assertTrue(screen.isFinishing());
        assertFalse(AppPrefs.INSTANCE.hasToken());
        assertNull("the second expired answer opens no second Login",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertShows(open(LoginActivity.class, login), "登录已失效，请重新登录");
    }
}
