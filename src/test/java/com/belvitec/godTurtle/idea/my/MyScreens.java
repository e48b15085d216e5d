package com.belvitec.godTurtle.idea.my;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity;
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
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** What the My-tab tests share: a signed-in user, screens opened by intent, taps, and what a screen shows. */
abstract class MyScreens extends Backend {
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /**
     * Signs a phone in as the login screen does (SMS code from the stand-in, then /user/login with this
     * device's id) and keeps the answer as the app keeps it.
     */
    static void login(String phone) throws Exception {
        post("sms/send", new FormBody.Builder().add("phone", phone).add("code", "86").add("type", "1").build());
        String answer = post("user/login", new FormBody.Builder().add("phone", phone).add("code", "86")
                .add("verify_code", server.lastSmsCode(phone)).add("type", "1")
                .add("mask", AppPrefs.INSTANCE.getEncodedDeviceId()).build());
        AppPrefs.INSTANCE.saveLogin(new Gson().fromJson(answer, LoginEntity.class));
    }

    /** The same phone signed in from another device. */
    static void loginElsewhere(String phone, String mask) throws Exception {
        post("sms/send", new FormBody.Builder().add("phone", phone).add("code", "86").add("type", "1").build());
        post("user/login", new FormBody.Builder().add("phone", phone).add("code", "86")
                .add("verify_code", server.lastSmsCode(phone)).add("type", "1").add("mask", mask).build());
    }

    /** The signed-in user binds a WeChat account (the WeChat login the account screen starts). */
    static void bindWeChat(String authCode) throws Exception {
        post("user/login", new FormBody.Builder().add("type", "4").add("access_code", authCode)
                .add("token", AppPrefs.INSTANCE.getToken()).add("mask", AppPrefs.INSTANCE.getEncodedDeviceId()).build());
    }

    private static String post(String path, FormBody body) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).post(body).build()).execute()) {
            return r.body().string();
        }
    }

    /** Runs the main looper until the condition holds (the backend answers on other threads). */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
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

    /** Destroys the screens opened (they leave EventBus and the AppManager), as the system would. */
    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> screen : opened) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed
            }
        }
        opened.clear();
    }

    static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every text the screen shows (messages over it included) and the last toast. */
    static String shown(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        out.add(String.valueOf(ShadowToast.getTextOfLatestToast()));
        return out.toString();
    }

    /** The text views under a view, in order. */
    static List<TextView> textViews(View view) {
        List<TextView> out = new ArrayList<>();
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(textViews(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    static void assertShows(Activity activity, String text) throws InterruptedException {
        waitFor("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> shown(activity).contains(text));
        assertTrue(shown(activity).contains(text));
    }
}
