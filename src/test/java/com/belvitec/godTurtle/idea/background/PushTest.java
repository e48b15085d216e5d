/*
 * Drives MyFirebaseMessagingService with the intents Firebase would start it with, and checks the
 * results against the test backend. A new token must reach the signed-in user's ticket list. A
 * message's notification, once tapped, must start the screen named by its actionType and
 * actionContent. The background work tagged with MyWorker's class name must succeed.
 * startWorkManager prepares WorkManager before each test so that this work can run.
 */
package com.belvitec.godTurtle.idea.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.startup.InitializationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import com.belvitec.godTurtle.idea.app.utils.AppConstants;
import com.belvitec.godTurtle.idea.app.utils.MyFirebaseMessagingService;
import com.belvitec.godTurtle.idea.app.utils.MyWorker;
import com.belvitec.godTurtle.idea.mvp.ui.activity.CustomerWebViewActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.FanKuiActivity;
import com.belvitec.godTurtle.idea.mvp.ui.activity.LaunchActivity;
import com.belvitec.godTurtle.idea.store.StoreScreens;
import com.google.firebase.messaging.FirebaseMessagingService;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J26: the push token reaches the backend; a message's notification opens the screen its data names. */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends StoreScreens {

    /**
     * The process start's part Robolectric leaves out: the process name a device gives the app (WorkManager
     * runs work only in the app's own process) and the app's declared androidx.startup provider, which
     * initialises WorkManager from its meta-data (once: WorkManager lives once in this JVM).
     */
    @Before
    public void startWorkManager() {
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
        // getInstance throws IllegalStateException while WorkManager is not initialised. Only then
        // is the startup provider run, so later tests reuse the existing instance.
        try {
            WorkManager.getInstance(RuntimeEnvironment.getApplication());
        } catch (IllegalStateException notYet) {
            Robolectric.setupContentProvider(InitializationProvider.class, "com.belvitec.godTurtle.idea.androidx-startup");
        }
    }

    /** Delivers an intent to the service as Firebase would (a started MESSAGING_EVENT or NEW_TOKEN). */
    private static void deliver(Intent intent) {
        // create() followed by startCommand hands the intent to onStartCommand with no flags and
        // start id 1, as a started service receives it.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    @Test
    public void aNewTokenIsRegisteredWithTheSignedInUser() throws Exception {
        signInApp("13800138061");
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "fcm-token-61"));
        // Registration happens in the background, so the test polls the backend until the user's
        // tickets contain the new token.
        waitFor("the ticket at the backend", () ->
                ((List<?>) server.user("13800138061").get("tickets")).contains("fcm-token-61"));
    }

    @Test
    public void aMessageOpensTheWebPageTheFeedbackOrTheApp() throws Exception {
        // A URL action opens the in-app web page, with the address in the urlKey extra.
        Intent web = open("JUMP_URL", "https://backend.example/help");
        assertEquals(CustomerWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://backend.example/help", web.getStringExtra(AppConstants.CryptoKeys.INSTANCE.urlKey()));
        assertEquals(FanKuiActivity.class.getName(), open("JUMP_PAGE", "FEEDBACK").getComponent().getClassName());
        // A NONE action and an unknown action type both fall back to LaunchActivity.
        assertEquals(LaunchActivity.class.getName(), open("NONE", "").getComponent().getClassName());
        assertEquals(LaunchActivity.class.getName(), open("JUMP_SOMEWHERE_NEW", "").getComponent().getClassName());
        waitFor("the messages' background job", () -> {
            try {
                // getWorkInfosByTag returns a future that get() blocks on. Any failure is rethrown
                // as an AssertionError, so the wait fails with its cause.
                return WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(MyWorker.class.getName())
                        .get().stream().anyMatch(w -> w.getState() == WorkInfo.State.SUCCEEDED);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    /** A message with a notification and these data; taps its notification; returns the activity it started. */
    private static Intent open(String actionType, String actionContent) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing notifications first lets each call assert that exactly one was posted, by this
        // message.
        nm.cancelAll();
        deliver(new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                .putExtra("from", "sender-1").putExtra("gcm.notification.title", "GodTurtle")
                .putExtra("title", "新消息").putExtra("body", "点按查看").putExtra("badge", "1")
                .putExtra("actionType", actionType).putExtra("actionContent", actionContent));
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        // The title shown comes from the data title extra, not from the gcm.notification.title
        // value.
        assertEquals("新消息", shadowOf(shown.get(0)).getContentTitle().toString());
        // Sending the contentIntent does what a tap does. The activity it launches is then read
        // from the application's started-activity queue.
        shown.get(0).contentIntent.send();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(started != null);
        return started;
    }
}
