package godturtle.start;

import godturtle.backend.BackendServer;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.BeforeClass;

/**
 * The host's part: starts the backend stand-in once for the JVM and points the app at it through its one
 * setting, the system property godturtle.backend (read before the app's Application is created). As a
 * device does, the process has a default uncaught-exception handler; and since the host runs many app
 * starts in one JVM, the process-wide state a new process starts without (the crash handlers the app
 * installed, Picasso's singleton, utilcode's cached preferences, the home screen's loaded flag) is reset
 * after each.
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
        Thread.setDefaultUncaughtExceptionHandler(HOST_HANDLER);
        reset(com.wanjian.cockroach.Cockroach.class, "installed", false);
        reset(com.squareup.picasso.Picasso.class, "singleton", null);
        java.lang.reflect.Field prefs = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        prefs.setAccessible(true);
        ((java.util.Map<?, ?>) prefs.get(null)).clear();
        reset(com.belvitec.godTurtle.idea.mvp.ui.fragment.HomeFragment.class, "loaded", false);
    }

    private static void reset(Class<?> type, String field, Object value) throws Exception {
        java.lang.reflect.Field f = type.getDeclaredField(field);
        f.setAccessible(true);
        f.set(null, value);
    }

    /** Registers (or signs in) a phone number the way the login screen does, and returns its token. */
    protected static String signIn(String phone) throws Exception {
        post("sms/send", new FormBody.Builder().add("phone", phone).add("code", "86").build());
        post("user/login-with-phone", new FormBody.Builder().add("phone", phone).add("code", "86")
                .add("sms_code", server.lastSmsCode(phone)).build());
        return (String) server.user(phone).get("token");
    }

    private static void post(String path, FormBody body) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + path).post(body).build())
                .execute().close();
    }
}
