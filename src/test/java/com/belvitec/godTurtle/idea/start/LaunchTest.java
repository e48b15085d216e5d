/*
 * Checks what App.onCreate leaves behind once Robolectric has created the application, then how
 * LaunchActivity routes. With no saved token it opens LoginActivity and calls the config endpoint.
 * A token from signIn opens MainActivity. A token whose session the server expired opens
 * LoginActivity and leaves the saved token empty. next drives the main looper in 100 ms slices
 * until an activity has started or its time budget is spent.
 */
package com.belvitec.godTurtle.idea.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import com.belvitec.godTurtle.idea.App;
import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LaunchActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LoginActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.MainActivity;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.picasso.Picasso;
import godturtle.start.Backend;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J1: App.onCreate's setup steps, and the splash's routing by the saved token. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends Backend {

    @Test
    public void appOnCreateRunsEverySetupStep() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, App.Companion.getInstance());
        assertSame(app, Utils.getApp());
        assertSame(app, com.github.shadowsocks.Core.INSTANCE.getApp());
        assertEquals(1028, app.getFileStreamPath("xiongmao.dat").length());
        assertNotNull(LitePal.getDatabase());
        // wxApi is private, so it is read by reflection.
        java.lang.reflect.Field wxApi = App.class.getDeclaredField("wxApi");
        wxApi.setAccessible(true);
        assertNotNull(wxApi.get(app));
        // Picasso.setSingletonInstance throws IllegalStateException once a singleton exists, so
        // reaching fail means onCreate installed none.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(app).build());
            fail("Picasso's singleton is set in onCreate");
        } catch (IllegalStateException expected) {
        }
        assertEquals(LaunchActivity.class, CustomActivityOnCrash.getConfig().getRestartActivityClass());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler().getClass().getName().startsWith("com.wanjian.cockroach"));
        assertNotNull(ArmsUtils.obtainAppComponentFromContext(app).repositoryManager());
    }

    @Test
    public void noTokenOpensLoginAfterTheSplash() {
        // Clears every saved preference so LaunchActivity finds no token, whatever an earlier test
        // saved.
        AppPrefs.INSTANCE.clearAll();
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // next fails with "no activity started" if nothing starts within 1500 ms; the token tests
        // allow 3000 ms.
        assertEquals(LoginActivity.class.getName(), next(1500).getComponent().getClassName());
        assertTrue(server.calls().contains("/config/v2"));
    }

    @Test
    public void validTokenOpensMain() throws Exception {
        AppPrefs.INSTANCE.putString("token", signIn("13800000001"));
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals(MainActivity.class.getName(), next(3000).getComponent().getClassName());
    }

    @Test
    public void expiredTokenOpensLoginAgain() throws Exception {
        AppPrefs.INSTANCE.putString("token", signIn("13800000002"));
        server.expireSessions("13800000002");
        Robolectric.buildActivity(LaunchActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), next(3000).getComponent().getClassName());
        // Routing back to login must also drop the stale token from preferences.
        assertTrue(AppPrefs.INSTANCE.getToken().isEmpty());
    }

    /** Runs the main looper (the backend answers on other threads) until an activity is started. */
    static Intent next(long ms) {
        // The deadline is wall-clock time, not the looper's virtual clock.
        long end = System.currentTimeMillis() + ms;
        Intent started;
        // The loop ends once an activity has started or the deadline has passed. sleep always
        // returns true and is checked last, so it only runs when another round follows, pausing 20
        // ms of real time.
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (started == null && System.currentTimeMillis() < end && sleep());
        assertNotNull("no activity started", started);
        return started;
    }

    private static boolean sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            // An interrupt is rethrown unchecked, so the helper needs no throws clause.
            throw new RuntimeException(e);
        }
        return true;
    }
}
