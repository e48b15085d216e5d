package godturtle.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import godturtle.backend.BackendServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part: starts the backend stand-in once for the JVM and points the app at it through its one
 * setting, the system property godturtle.backend (read before the app's Application is created). As a
 * device does, the process has a default uncaught-exception handler; and since the host runs many app
 * starts in one JVM, the process-wide state a new process starts without (the crash handlers the app
 * installed, Picasso's singleton, utilcode's cached preferences, the home screen's loaded flag) is reset
 * after each. It also holds what the area tests share: form posts to the stand-in, signing in, screens
 * opened and closed, running the main looper while the backend answers, taps, typing and reading a screen.
 */
public abstract class Backend {
    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        if (server == null) {
            server = BackendServer.start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        }
        System.setProperty("godturtle.backend", server.baseUrl());
        Thread.setDefaultUncaughtExceptionHandler(HOST_HANDLER);
    }

    private static final Thread.UncaughtExceptionHandler HOST_HANDLER = (thread, e) -> e.printStackTrace();

    @After
    public void newProcess() throws Exception {
        closeScreens();
        Thread.setDefaultUncaughtExceptionHandler(HOST_HANDLER);
        reset(com.wanjian.cockroach.Cockroach.class, "installed", false);
        reset(com.squareup.picasso.Picasso.class, "singleton", null);
        java.lang.reflect.Field prefs = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        prefs.setAccessible(true);
        ((java.util.Map<?, ?>) prefs.get(null)).clear();
        reset(com.belvitec.godTurtle.idea.mvp.ui.fragment.HomeFragment.class, "loaded", false);
    }

    protected static void reset(Class<?> type, String field, Object value) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** The crash library ends the process (System.exit) after it has started its screen: here that ends the call. */
    protected static final class ProcessEnd extends SecurityException {
    }

    /** Turns the process's end (System.exit) into a ProcessEnd thrown to the caller; System.setSecurityManager(null) ends it. */
    @SuppressWarnings("removal")
    protected static void trapProcessEnd() {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new ProcessEnd();
            }
        });
    }

    /** Registers (or signs in) a phone number the way the login screen does, and returns its token. */
    protected static String signIn(String phone) throws Exception {
        post("sms/send", "phone", phone, "code", "86");
        post("user/login-with-phone", "phone", phone, "code", "86", "sms_code", server.lastSmsCode(phone));
        return (String) server.user(phone).get("token");
    }

    /** Signs a phone in from the device with this mask as the login screen does (SMS code, then /user/login);
     *  answers the login. */
    protected static String logIn(String phone, String mask) throws Exception {
        post("sms/send", "phone", phone, "code", "86", "type", "1");
        return post("user/login", "phone", phone, "code", "86", "verify_code", server.lastSmsCode(phone),
                "type", "1", "mask", mask);
    }

    /** Signs a phone in from this device and keeps the answer as the app keeps it. */
    protected static void logIn(String phone) throws Exception {
        AppPrefs.INSTANCE.saveLogin(new Gson().fromJson(logIn(phone, AppPrefs.INSTANCE.getEncodedDeviceId()), LoginEntity.class));
    }

    /** A form POST to the stand-in (fields as name, value, ...), as a test's set-up step; answers the body. */
    protected static String post(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        return post(path, form.build());
    }

    /** A form POST to the stand-in; answers the body (an HTTP error fails the test). */
    protected static String post(String path, FormBody body) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).post(body).build()).execute()) {
            if (!r.isSuccessful()) throw new IOException("POST " + path + ": HTTP " + r.code());
            return r.body().string();
        }
    }

    /** How often the app has called this backend path so far (all tests of the JVM share the stand-in). */
    protected static long calls(String path) {
        return server.calls().stream().filter(path::equals).count();
    }

    /** Runs the main looper, each round as step does, while the backend answers on other threads, until the
     *  condition holds (10 s at most); answers whether it did. */
    protected static boolean await(BooleanSupplier condition, Runnable step) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            step.run();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** Runs the main looper until the condition holds (the backend answers on other threads). */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        if (!await(condition, Backend::runLooper)) throw new AssertionError("timed out waiting for " + what);
    }

    private static void runLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity the app started, of this class (others started before it are skipped). */
    protected static Intent started(Class<? extends Activity> type) throws InterruptedException {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                if (is(next, type)) {
                    found[0] = next;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The next activity the app started, which must be of this class (none other started before it). */
    protected static Intent startedNext(Class<? extends Activity> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("started " + next, next != null && is(next, type));
        return next;
    }

    private static boolean is(Intent intent, Class<? extends Activity> type) {
        return intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName());
    }

    private static final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /** Sets up a screen (a null intent: the plain one for its class); it is destroyed after the test. */
    protected static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen;
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return launch(type, intent).get();
    }

    protected static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Destroys the screens opened so far (they leave EventBus and the AppManager), as the system would. */
    protected static void closeScreens() {
        for (ActivityController<? extends Activity> screen : opened) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already destroyed
            }
        }
        opened.clear();
    }

    protected static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        runLooper();
    }

    protected static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    protected static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Every text the view shows (visible ones, in order), messages over a screen included. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    protected static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** Every text the screen shows and the last toast. */
    protected static String shown(Activity activity) {
        List<String> out = texts(activity);
        out.add(String.valueOf(ShadowToast.getTextOfLatestToast()));
        return out.toString();
    }

    /** The texts of every toast shown so far. */
    protected static String toasts() {
        StringBuilder out = new StringBuilder();
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) out.append(text(toast)).append('\n');
        return out.toString();
    }

    /** The text a toast shows (set as its text, or in its own view). */
    protected static String text(Toast toast) {
        try {
            java.lang.reflect.Field text = ShadowToast.class.getDeclaredField("text");
            text.setAccessible(true);
            Object shown = text.get(Shadow.extract(toast));
            return shown != null || toast.getView() == null ? String.valueOf(shown) : String.join(" ", texts(toast.getView()));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The text is on the screen. */
    protected static void assertShows(Activity activity, String text) throws InterruptedException {
        waitFor(on(activity, text), () -> texts(activity).toString().contains(text));
    }

    /** The text is on the screen or in the last toast. */
    protected static void assertShowsOrToast(Activity activity, String text) throws InterruptedException {
        waitFor(on(activity, text), () -> shown(activity).contains(text));
    }

    /** The text is on the screen or in a toast shown so far (not necessarily the latest). */
    protected static void assertShowsOrAnyToast(Activity activity, String text) throws InterruptedException {
        waitFor(on(activity, text), () -> shown(activity).contains(text) || toasts().contains(text));
    }

    private static String on(Activity activity, String text) {
        return "\"" + text + "\" on " + activity.getClass().getSimpleName();
    }

    /** What the WeChat app does after a login or a payment: it sends its answer to the app's entry activity. */
    protected static <T extends Activity> T weChatAnswers(BaseResp resp, Class<T> entry) {
        Intent reply = weChatSends(resp, entry);
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return open(entry, reply);
    }

    /** WeChat's answer sent to the app's entry activity: the intent it starts (left among the started ones). */
    protected static Intent weChatSends(BaseResp resp, Class<? extends Activity> entry) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp?appid=test";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        return shadowOf(app).peekNextStartedActivity().putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }
}
