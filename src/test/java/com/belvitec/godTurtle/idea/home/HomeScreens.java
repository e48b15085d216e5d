package com.belvitec.godTurtle.idea.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.mvp.model.entity.AppsLite;
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity;
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerAllLite;
import com.belvitec.godTurtle.idea.mvp.model.entity.ServerSaveLite;
import com.belvitec.godTurtle.idea.mvp.ui.activity.MainActivity;
import com.belvitec.godTurtle.idea.mvp.ui.fragment.HomeFragment;
import com.github.shadowsocks.Core;
import com.google.gson.Gson;
import godturtle.start.Backend;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

/** What the Home tests share: a signed-in member, Home inside the main screen, screens opened by intent. */
abstract class HomeScreens extends Backend {
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Signs a phone in as the login screen does and keeps the answer as the app keeps it. */
    static void logIn(String phone) throws Exception {
        post("sms/send", new FormBody.Builder().add("phone", phone).add("code", "86").add("type", "1").build());
        String answer = post("user/login", new FormBody.Builder().add("phone", phone).add("code", "86")
                .add("verify_code", server.lastSmsCode(phone)).add("type", "1")
                .add("mask", AppPrefs.INSTANCE.getEncodedDeviceId()).build());
        AppPrefs.INSTANCE.saveLogin(new Gson().fromJson(answer, LoginEntity.class));
    }

    /** A signed-in phone with paid time (the app reads the new expiry from /user/info). */
    static void logInMember(String phone) throws Exception {
        logIn(phone);
        server.addHours(phone, 48);
        String info = post("user/info", new FormBody.Builder().add("token", AppPrefs.INSTANCE.getToken()).build());
        AppPrefs.INSTANCE.saveLoginUserInfo(new Gson().fromJson(info, LoginEntity.class));
    }

    /** An installed app the user chose to accelerate (as SelectModelActivity stores it). */
    static void chooseApp(String pkg, String name) {
        AppsLite app = new AppsLite();
        app.setPkgName(pkg);
        app.setAppName(name);
        app.setUid("10100");
        app.setProxySwitch("1");
        app.setSelect("1");
        app.setDelected("0");
        app.save();
    }

    /** How often the app has called this backend path so far. */
    static long calls(String path) {
        return server.calls().stream().filter(path::equals).count();
    }

    static String post(String path, FormBody body) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).post(body).build()).execute()) {
            return r.body().string();
        }
    }

    /** Runs the main looper until the condition holds (the backend answers on other threads). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** The next activity the app started, of this class (others started before it are skipped). */
    static Intent started(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(type.getName())) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    private ActivityController<MainActivity> main;

    /** The main screen, and Home in it once it is set up. */
    HomeFragment home() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(main);
        MainActivity main = this.main.get();
        HomeFragment[] home = new HomeFragment[1];
        waitFor("Home", () -> (home[0] = find(main.getSupportFragmentManager())) != null && home[0].getView() != null);
        return home[0];
    }

    /** Another screen closed over the main one: it comes back to the front. */
    void backToHome() {
        main.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HomeFragment find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof HomeFragment) return (HomeFragment) f;
            HomeFragment inner = find(f.getChildFragmentManager());
            if (inner != null) return inner;
        }
        return null;
    }

    /** The user allowed the app's VPN earlier (ConnectTest goes through the system's question). */
    @Before
    public void vpnAllowed() {
        ShadowVpnService.setPrepareResult(null);
        // The app's tables start empty (LitePal keeps its database open between tests).
        LitePal.deleteAll(ServerSaveLite.class);
        LitePal.deleteAll(ServerAllLite.class);
        LitePal.deleteAll(AppsLite.class);
    }

    /** The accelerator stops and the screens opened are destroyed, as the system would. */
    @After
    public void closeScreens() {
        Core.INSTANCE.stopService();
        for (ActivityController<? extends Activity> screen : opened) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed
            }
        }
        opened.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View root, int id) {
        View view = root.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at this position of a list, laid out as on screen. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull(row);
        return row;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Every text the screen shows and the last toast. */
    static String shown(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        out.add(String.valueOf(ShadowToast.getTextOfLatestToast()));
        return out.toString();
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** The text is on the screen or in a message shown over it (a toast, not necessarily the latest). */
    static void assertShows(Activity activity, String text) throws InterruptedException {
        waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName(),
                () -> shown(activity).contains(text) || toasts().contains(text));
    }

    /** The texts of every toast shown so far. */
    static String toasts() {
        StringBuilder out = new StringBuilder();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            try {
                java.lang.reflect.Field text = ShadowToast.class.getDeclaredField("text");
                text.setAccessible(true);
                out.append(text.get(Shadow.extract(toast))).append('\n');
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return out.toString();
    }

    static FragmentActivity host(HomeFragment home) {
        return home.requireActivity();
    }
}
