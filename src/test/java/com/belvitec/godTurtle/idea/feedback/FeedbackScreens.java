package com.belvitec.godTurtle.idea.feedback;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity;
import com.google.gson.Gson;
import godturtle.start.Backend;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the feedback tests share: a signed-in user, starting screens, waiting for the backend, reading texts. */
abstract class FeedbackScreens extends Backend {
    protected String phone;

    /** Signs a new phone number in against the stand-in (SMS code, then /user/login) and keeps the session
     *  the way the app does after its login screen (AppPrefs.saveLogin). */
    protected void logIn() throws Exception {
        phone = "139" + (10000000 + (int) (Math.random() * 89999999));
        post("sms/send", "phone", phone, "code", "86", "type", "1");
        String body = post("user/login", "phone", phone, "code", "86", "type", "1",
                "verify_code", server.lastSmsCode(phone), "mask", "test-device");
        AppPrefs.INSTANCE.saveLogin(new Gson().fromJson(body, LoginEntity.class));
    }

    /** A form POST to the stand-in, as a test's set-up step; answers the body. */
    protected static String post(String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A feedback this user sent earlier (its id). */
    protected String sentFeedback(String issues) throws Exception {
        post("feedback/add-feedback", "token", AppPrefs.INSTANCE.getToken(), "type", "1", "issues", issues,
                "contact", phone, "images", "");
        return (String) myFeedback().get(0).get("id");
    }

    /** How often the app has called this path of the stand-in (all tests of the JVM share it). */
    protected static long calls(String path) {
        return server.calls().stream().filter(path::equals).count();
    }

    protected List<Map<String, Object>> myFeedback() {
        return server.feedback(phone);
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The activity the screen started last (and checks its class). */
    protected static Intent started(Class<? extends Activity> type) {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("started " + next, next != null && next.getComponent().getClassName().equals(type.getName()));
        return next;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper for ms of real time. */
    protected static void settle(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
    }

    /** Runs the main looper while the backend answers on other threads, until the condition holds (10 s at most). */
    protected static boolean await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    protected static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    }

    protected static boolean shows(Activity activity, String text) throws InterruptedException {
        return await(() -> texts(activity).stream().anyMatch(t -> t.contains(text)));
    }

    /** Taps a view of the screen (and lets the click's debounce pass, as a person's next tap would). */
    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Taps row i of a list once it has that many rows. */
    protected static void tapRow(RecyclerView list, int i) throws InterruptedException {
        assertTrue(await(() -> list.getChildCount() > i));
        list.getChildAt(i).performClick();
        idle();
    }

    /** Answers the picture picker the screen opened with a picture file, as the gallery would. */
    protected static void pickPicture(Activity activity, String name) throws Exception {
        File file = new File(activity.getCacheDir(), name + ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF2E7D32);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertTrue(Intent.ACTION_PICK.equals(pick.getAction()));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }
}
