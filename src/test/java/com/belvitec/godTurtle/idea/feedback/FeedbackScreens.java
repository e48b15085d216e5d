package com.belvitec.godTurtle.idea.feedback;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import com.belvitec.godTurtle.idea.app.utils.AppPrefs;
import com.belvitec.godTurtle.idea.mvp.model.entity.LoginEntity;
import com.google.gson.Gson;
import godturtle.start.Backend;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the feedback tests share beyond Backend's helpers: a signed-in user with feedback, the looper's clock going on, pictures picked. */
abstract class FeedbackScreens extends Backend {
    protected String phone;

    /** Signs a new phone number in against the stand-in (SMS code, then /user/login) and keeps the session
     *  the way the app does after its login screen (AppPrefs.saveLogin). */
    protected void logIn() throws Exception {
        phone = "139" + (10000000 + (int) (Math.random() * 89999999));
        AppPrefs.INSTANCE.saveLogin(new Gson().fromJson(logIn(phone, "test-device"), LoginEntity.class));
    }

    /** A feedback this user sent earlier (its id). */
    protected String sentFeedback(String issues) throws Exception {
        post("feedback/add-feedback", "token", AppPrefs.INSTANCE.getToken(), "type", "1", "issues", issues,
                "contact", phone, "images", "");
        return (String) myFeedback().get(0).get("id");
    }

    protected List<Map<String, Object>> myFeedback() {
        return server.feedback(phone);
    }

    /** Opens a screen (destroyed after the test) and lets its first answers in. */
    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = open(type, intent);
        idle();
        return activity;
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

    /** Runs the main looper (its clock going on) while the backend answers, until the condition holds (10 s at most). */
    protected static boolean await(BooleanSupplier condition) throws InterruptedException {
        return await(condition, FeedbackScreens::idle);
    }

    /** One of the screen's texts holds this text (within 10 s). */
    protected static boolean shows(Activity activity, String text) throws InterruptedException {
        return await(() -> texts(activity).stream().anyMatch(t -> t.contains(text)));
    }

    /** Taps a view of the screen (and lets the click's debounce pass, as a person's next tap would). */
    protected static void tap(Activity activity, int id) {
        Backend.tap(activity, id);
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
