/*
 * Runs the whole app under Robolectric as a phone would, steered by the steps system property and
 * reporting on standard output. start prepares the phone, opens the launcher intent, then runs
 * perform and settle for each step. settle runs the main looper in real time and prints messages.
 * It then reconciles the screen stack: it opens screens the app started, records system requests
 * as waiting, closes finished screens and passes their results to the screen that asked. open and
 * endScreens keep stack, asked and broughtIntent in step with the lifecycle calls they make, and
 * show prints a screen and saves its image.
 */
package godturtle.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.belvitec.godTurtle.idea.app.utils.MyFirebaseMessagingService;
import com.belvitec.godTurtle.idea.wxapi.WXEntryActivity;
import com.belvitec.godTurtle.idea.wxapi.WXPayEntryActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.zxing.CaptureActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

/**
 * The program's start in its host, Robolectric, playing the phone: the backend stand-in runs (see {@link Backend}),
 * the app starts from its launcher activity, and each screen it reaches is printed (activity, fragments, texts, an open
 * dialog or popup, web pages) and saved as BUILD_DIR/screens/NN-Name.png. A screen opened over another pauses and stops
 * it; when it closes, its result goes to the screen that asked and the one beneath resumes. Messages (toasts, dialogs,
 * banners, notifications) and clipboard changes are printed as they come. Steps, separated by ';', in -Dsteps (the
 * README's start section lists them), e.g.
 *   mvn -B -ntp test -Dtest=AppStart -Dsteps='wait:1500;type:et_phone=13800000000;tap:code_send'
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")  // a phone's screen, 720x1280 px
public class AppStart extends Backend {
    private Application app;
    /**
     * The open screens, top first: push adds at the head and peek returns the top, while peekLast
     * is the bottom screen, the task root.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The screens opened for a result. */
    private final Map<Activity, Ask> asked = new HashMap<>();
    /**
     * Toasts, dialogs and notifications already printed; seen.add returning false skips them.
     */
    private final Set<Object> seen = new HashSet<>();
    /** The system screen the app waits on. */
    private Ask waiting;
    /** The intent that brings an open screen to the front once the screens above it have closed. */
    private Intent broughtIntent;
    /**
     * lastShown holds the last printed screen description and clip the last printed clipboard
     * text. failing is the simple class name that a crash step makes fail in onActivityCreated. qr
     * is the login code a scan step created; it is reported and cleared after each step.
     */
    private String lastShown = "", clip = "", failing, qr;
    /**
     * Counts the saved screenshots and numbers their file names from 01 upward.
     */
    private int shot;

    /** A screen opened for a result: its request and the screen that asked. */
    private static final class Ask {
        final IntentForResult request;
        final Activity by;

        Ask(IntentForResult request, Activity by) {
            this.request = request;
            this.by = by;
        }
    }

    @Test
    @SuppressWarnings("removal")
    public void start() throws Exception {
        app = RuntimeEnvironment.getApplication();
        phone();
        // A ProcessEnd thrown by a step is caught below and handled as the app's process ending;
        // the finally resets the JVM's security manager.
        trapProcessEnd();
        try {
            // A request code of -1 marks a plain start: answers and waiting system requests are
            // recorded only for codes of 0 or more.
            open(new IntentForResult(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1));
            settle(500);
            // Without -Dsteps the run only waits 1500 ms; empty parts, such as those left by a
            // trailing ';', are skipped.
            for (String step : System.getProperty("steps", "wait:1500").split(";")) {
                if (step.trim().isEmpty()) continue;
                System.out.println("== step " + step.trim());
                // The call count taken before the step lets a token step print only the calls it
                // caused.
                int calls = server.calls().size();
                try {
                    perform(step.trim());
                    settle(1000);
                } catch (ProcessEnd end) {
                    System.out.println("   the app's process ended");
                    // All screens close, and settle then prints that no screen is left.
                    endScreens();
                    settle(1000);
                }
                if (step.trim().startsWith("token:")) System.out.println("   the app called: " + server.calls().subList(calls, server.calls().size()));
                if (qr != null) System.out.println("   the stand-in recorded the QR login for: " + server.qrLoginPhone(qr));
                qr = null;
            }
        } finally {
            System.setSecurityManager(null);
        }
    }

    /** The phone's part at the process start: the app's declared providers (which Robolectric leaves out), an
     *  Android ID, Wi-Fi as the active network with a gateway (this machine), a VPN not yet allowed, and screens that
     *  fail to start when a step says so. */
    private void phone() throws Exception {
        // Granted up front, so the app's permission checks pass without a dialog.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.getApplicationInfo().processName = app.getPackageName();
        // Each declared provider is created by hand; one that fails is printed and skipped instead
        // of stopping the run.
        for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            try {
                Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class), p.authority);
            } catch (RuntimeException once) {
                System.out.println("   " + p.name + ": " + once.getMessage());  // WorkManager lives once in this JVM
            }
        }
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3a9c0d7e21b846");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F;
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        // A non-null prepare result means the VPN still needs the user's consent, so the app is
        // sent to the system's confirm dialog; an allow step later sets it to null.
        ShadowVpnService.setPrepareResult(new Intent().setClassName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog"));
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                // Only the class named by the last crash step fails, and only once, because
                // failing is cleared before the throw.
                if (!activity.getClass().getSimpleName().equals(failing)) return;
                failing = null;
                throw new IllegalStateException(activity.getClass().getSimpleName() + " failed while starting (step crash)");
            }

            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    private void perform(String step) throws Exception {
        // Steps act on the top screen's topmost window, so a tap lands on an open dialog rather
        // than on the screen beneath it.
        Activity top = top();
        View window = top == null ? null : window(top);
        // Steps take the form verb:arg or verb:key=value. For example, type:et_phone=13800000000
        // gives verb type, key et_phone and value 13800000000, while wait:1500 gives arg 1500, a
        // key equal to the arg and an empty value.
        int colon = step.indexOf(':'), eq = step.indexOf('=');
        String verb = colon < 0 ? step : step.substring(0, colon), arg = colon < 0 ? "" : step.substring(colon + 1);
        String key = eq < 0 ? arg : step.substring(colon + 1, eq), value = eq < 0 ? "" : step.substring(eq + 1);
        // The listed verbs need an open screen; the others, such as wait, pick or reopen, also run
        // with none.
        if (top == null && verb.matches("tap|doubleTap|tapText|swipe|type|code|back|scan|js")) throw new IllegalStateException("no screen is open");
        switch (verb) {
            case "tap": touch(find(window, top, arg)); break;
            case "doubleTap":  // two taps 150 ms apart
                touch(find(window, top, arg));
                // Advancing the looper's clock 150 ms between the taps makes them a double tap.
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150));
                touch(find(window, top, arg));
                break;
            case "tapText": {
                Rect shown = shownText(window, arg);
                touch(window, shown.exactCenterX(), shown.exactCenterY());
                break;
            }
            case "swipe": {  // a finger's drag from the text: left by half the window's width, down by half its height
                if (!value.matches("left|down")) throw new IllegalArgumentException("swipe:TEXT=left or swipe:TEXT=down");
                Rect shown = shownText(window, key);
                // On a 720-pixel-wide window, for example, left drags by -360 pixels with no
                // vertical move.
                drag(window, shown.exactCenterX(), shown.exactCenterY(),
                        value.equals("left") ? -window.getWidth() / 2f : 0, value.equals("down") ? window.getHeight() / 2f : 0);
                break;
            }
            case "type":
            case "code": {
                // A key naming an id resource finds the field by id; otherwise the field is the
                // shown EditText whose hint equals the key. For code, the text set is what
                // server.lastSmsCode returns for the value.
                View field = window.getResources().getIdentifier(key, "id", app.getPackageName()) != 0 ? find(window, top, key)
                        : showing(window, v -> v instanceof EditText && key.contentEquals(((EditText) v).getHint()));
                ((TextView) field).setText(verb.equals("code") ? server.lastSmsCode(value) : value);
                break;
            }
            case "pick":
            case "allow":
            case "refuse":
                if (waiting == null) throw new IllegalStateException("no system screen waits for an answer");
                // Allowing the VPN confirm dialog clears the prepare result, so the next prepare
                // call finds the VPN granted.
                if (verb.equals("allow") && String.valueOf(waiting.request.intent.getComponent()).contains("vpndialogs")) {
                    ShadowVpnService.setPrepareResult(null);  // the VPN is the app's from now on
                }
                // refuse answers RESULT_CANCELED, while pick and allow answer RESULT_OK; pick adds
                // the path as a file URI.
                answer(waiting, verb.equals("refuse") ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                        verb.equals("pick") ? new Intent().setData(android.net.Uri.fromFile(new File(arg))) : null);
                // Each request is answered once; another answer step fails until settle records a
                // new system request.
                waiting = null;
                break;
            case "back":
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                break;
            case "wait": settle(Long.parseLong(arg)); break;
            case "reopen":  // as a new process: what the app saved stays, Home's loaded flag does not
                endScreens();
                reset(com.belvitec.godTurtle.idea.mvp.ui.fragment.HomeFragment.class, "loaded", false);
                open(new IntentForResult(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1));
                break;
            case "shortcut":
                // Every declared activity whose name ends in "." plus arg is started in a new
                // task, as a launcher shortcut would; settle then opens it.
                for (ActivityInfo a : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                    if (a.name.endsWith("." + arg)) {
                        app.startActivity(new Intent(Intent.ACTION_MAIN).setClassName(app, a.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                }
                break;
            case "install": install(key, value); break;
            case "wechatLogin": {
                SendAuth.Resp resp = new SendAuth.Resp();
                resp.code = arg;
                weChatSends(resp, WXEntryActivity.class);
                break;
            }
            case "wechatPay": {
                PayResp resp = new PayResp();
                resp.errCode = Integer.parseInt(arg);
                weChatSends(resp, WXPayEntryActivity.class);
                break;
            }
            case "scan": {
                // An empty scan creates a new login code on the server and keeps it in qr, so the
                // step reports whom the server recorded it for. The text goes straight to the
                // capture helper as if the camera had decoded it, so the top screen must be a
                // CaptureActivity.
                String text = arg.isEmpty() ? (qr = server.newQrLogin()) : arg;
                ((CaptureActivity) top).getCaptureHelper().onResult(new Result(text, null, null, BarcodeFormat.QR_CODE));
                break;
            }
            case "push": {
                Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
                // arg holds key=value pairs joined by commas. Each value starts after its first =,
                // so it may itself contain =; a pair with no = throws.
                for (String pair : arg.split(",")) message.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                // startCommand(0, 1) passes no flags and start id 1.
                Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
                break;
            }
            case "notification": {
                List<Notification> all = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
                // The newest notification is tapped by sending its content intent, and the
                // activity it starts is opened as a plain start.
                all.get(all.size() - 1).contentIntent.send();
                IntentForResult started = shadowOf(app).getNextStartedActivityForResult();  // asks nobody
                if (started != null) open(new IntentForResult(started.intent, -1));
                break;
            }
            case "token":
                Robolectric.buildService(MyFirebaseMessagingService.class,
                        new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", arg)).create().startCommand(0, 1);
                break;
            case "latest": server.setLatestVersion(key, value); break;
            case "crash": failing = arg; break;
            case "expire": server.expireSessions(arg); break;
            case "reply": server.supportReply(key, value); break;
            case "close": server.closeFeedback(arg); break;
            case "js": {
                WebView web = (WebView) showing(window, v -> v instanceof WebView);
                // key joins the bridge's registered name and the method name at its last dot; for
                // example, bridge.loadShare calls loadShare on the interface registered as bridge.
                Object bridge = shadowOf(web).getJavascriptInterface(key.substring(0, key.lastIndexOf('.')));
                for (Method m : bridge.getClass().getMethods()) {
                    // Every public method with that name is called, so each overload runs; one
                    // with parameters gets the value as its only argument.
                    if (!m.getName().equals(key.substring(key.lastIndexOf('.') + 1))) continue;
                    Thread call = new Thread(() -> {  // WebView's bridge calls on a thread of its own
                        try {
                            m.invoke(bridge, m.getParameterCount() == 0 ? new Object[0] : new Object[] {value});
                        } catch (Exception e) {
                            System.out.println("   the bridge call failed: " + (e.getCause() == null ? e : e.getCause()));
                        }
                    }, "JavaBridge");
                    call.start();
                    // join waits at most 5 seconds; a call still running then is left behind, and
                    // the step goes on.
                    call.join(5000);
                }
                break;
            }
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    /** An app installed on the phone, with its label and launcher entry (WeChat with the certificate and the pay entry
     *  that its SDK checks). */
    private void install(String pkg, String label) throws Exception {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        if (pkg.equals("com.tencent.mm")) {
            // The signature is built from the SDK's own certificate field, so the signature check
            // on the installed package matches.
            java.lang.reflect.Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            certificate.setAccessible(true);
            info.signatures = new Signature[] {new Signature((String) certificate.get(null))};
            info.applicationInfo.metaData = new Bundle();
            info.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        }
        shadowOf(app.getPackageManager()).installPackage(info);
        // The launcher entry is named pkg.Main and gets a MAIN/LAUNCHER filter, so launcher intent
        // queries find it.
        ComponentName launcher = new ComponentName(pkg, pkg + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    /** Answers a screen opened for a result (request, asking screen) as that screen would. */
    private static void answer(Ask ask, int code, Intent data) {
        // Nothing is delivered without an ask, or when the asking screen is already finishing.
        if (ask != null && !ask.by.isFinishing()) shadowOf(ask.by).receiveResult(ask.request.intent, code, data);
    }

    private static View find(View window, Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : showing(window, v -> v.getId() == id);
        // A TYPE_APPLICATION window, such as a dialog's, blocks the fallback to the screen's own
        // views, so a tap never reaches a view behind a dialog; other windows, such as popups,
        // fall back.
        boolean modal = window.getLayoutParams() instanceof WindowManager.LayoutParams
                && ((WindowManager.LayoutParams) window.getLayoutParams()).type == WindowManager.LayoutParams.TYPE_APPLICATION;
        if (view == null && id != 0 && !modal) view = showing(activity.getWindow().getDecorView(), v -> v.getId() == id);
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on " + activity);
        return view;
    }

    private static View showing(View view, Predicate<View> match) {
        // A view that is not VISIBLE hides its whole subtree, so only shown views can match.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (match.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = showing(((ViewGroup) view).getChildAt(i), match);
            if (found != null) return found;
        }
        return null;
    }

    /** Where the text shows in the window, as a finger finds it: the lists scroll until a row shows it, then the
     *  scrolling view that holds it brings it into the window. */
    private static Rect shownText(View window, String text) {
        // EditTexts are left out, so typed text is never taken for a label.
        Predicate<View> match = v -> v instanceof TextView && !(v instanceof EditText) && text.contentEquals(((TextView) v).getText());
        View view = showing(window, match);
        List<View> lists = new ArrayList<>();
        // The predicate never matches; the walk only collects the shown views that can scroll
        // either way.
        showing(window, v -> {
            if (v.canScrollVertically(1) || v.canScrollVertically(-1)) lists.add(v);
            return false;  // every view shown
        });
        // Each scrollable view is tried in turn, scrolled down and then up by half its height per
        // step (at least 1 pixel), until the text shows or the view can scroll no further; a
        // 600-pixel list, for example, moves 300 pixels at a time.
        for (int i = 0; view == null && i < lists.size(); i++) {
            for (int direction : new int[] {1, -1}) {
                while (view == null && lists.get(i).canScrollVertically(direction)) {
                    lists.get(i).scrollBy(0, direction * Math.max(1, lists.get(i).getHeight() / 2));
                    // The looper runs after each scroll so a RecyclerView binds the rows that came
                    // into view before the next search.
                    shadowOf(Looper.getMainLooper()).idle();
                    view = showing(window, match);
                }
            }
        }
        if (view == null) throw new IllegalArgumentException("no view shows " + text);
        // Passing immediate as true asks the enclosing scroll views to bring the whole view into
        // sight at once.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect shown = new Rect();
        // intersect clips shown to the window's bounds, so the tap goes to the centre of the
        // visible part.
        if (!view.getGlobalVisibleRect(shown) || !shown.intersect(0, 0, window.getWidth(), window.getHeight())) {
            throw new IllegalArgumentException(text + " is not inside the window, and no scroll brings it there");
        }
        return shown;
    }

    /** A finger's drag on the window: down at x, y, moves by dx, dy over 200 ms, up; then a second passes. Meanwhile,
     *  as the phone's drawing does (Robolectric's runs an animation but leaves this out), a view whose animation ends
     *  hears of it: a pull's spinner then refreshes. */
    private static void drag(View window, float x, float y, float dx, float dy) {
        Map<View, Animation> running = new HashMap<>();
        long down = SystemClock.uptimeMillis();
        // 72 rounds: round 0 is the DOWN, 1 to 10 are MOVEs, and 11 is the UP, followed by 60 more
        // that only run the looper and check animations. part reaches the full dx, dy at round 10
        // and keeps it for the UP.
        for (int i = 0; i <= 11 + 60; i++) {
            if (i <= 11) {
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                float part = Math.min(i, 10) / 10f;
                MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * part, y + dy * part, 0);
                window.dispatchTouchEvent(event);
                event.recycle();
            }
            showing(window, v -> {
                if (v.getAnimation() != null && !v.getAnimation().hasEnded()) running.put(v, v.getAnimation());
                return false;  // every view shown
            });
            // Rounds 0 to 10 advance 20 ms each, 220 ms in all, and rounds 11 to 71 advance 16 ms
            // each, 976 ms.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(i < 11 ? 20 : 16));
            // Iterating over a copy lets ended entries be removed during the loop, so each ended
            // animation calls onAnimationEnd on its view once.
            for (Map.Entry<View, Animation> ran : new ArrayList<>(running.entrySet())) {
                if (!ran.getValue().hasEnded()) continue;
                running.remove(ran.getKey());
                ReflectionHelpers.callInstanceMethod(ran.getKey(), "onAnimationEnd");
            }
        }
    }

    /** A finger's tap on the view's centre. */
    private static void touch(View view) {
        touch(view, view.getWidth() / 2f, view.getHeight() / 2f);
    }

    /** A finger's tap (down, then up) at x, y of the view. */
    private static void touch(View view, float x, float y) {
        // Both events share one timestamp, so the tap has no duration.
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /** The topmost window the screen shows over itself (a dialog, popup or menu, whenever it was added), or the
     *  screen's own. */
    private static View window(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The window manager lists views in the order they were added, so walking from the end
        // finds the newest shown window of this activity.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        for (int i = views.size() - 1; i >= 0; i--) {
            if (views.get(i) == decor) continue;
            // The context is unwrapped until it reaches the activity or a non-wrapper, so a dialog
            // built on a themed wrapper of the activity still counts as the activity's.
            Context owner = views.get(i).getContext();
            while (owner instanceof ContextWrapper && owner != activity) owner = ((ContextWrapper) owner).getBaseContext();
            if (owner == activity && views.get(i).isShown()) return views.get(i);
        }
        return decor;
    }

    /** Runs the main looper for ms of real time (the backend answers on other threads), printing messages as they
     *  come; then opens the screens started meanwhile, closes the finished ones, and shows the screen when it changed. */
    private void settle(long ms) throws Exception {
        // Each round advances the looper's clock 50 ms, prints new messages, then sleeps 20 ms of
        // real time.
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            messages();
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        IntentForResult next;
        // Started intents are drained in order. One inside the app's package is opened; any other
        // goes to the system and, if it asked for a result, becomes the request waiting for an
        // answer.
        while ((next = shadowOf(app).getNextStartedActivityForResult()) != null) {
            if (next.intent.getComponent() != null && next.intent.getComponent().getPackageName().equals(app.getPackageName())) {
                open(next);
            } else {
                System.out.println("   asks the system for " + system(next.intent));
                // The asker is the top screen at this point, after any app screens opened earlier
                // in the same drain.
                if (next.requestCode >= 0) waiting = new Ask(next, top());
            }
        }
        boolean topClosed = false;
        List<ActivityController<? extends Activity>> screens = new ArrayList<>(stack);
        // screens is a copy with the top first, so index 0 is the only resumed screen and the only
        // one paused and stopped before being destroyed.
        for (int i = 0; i < screens.size(); i++) {
            Activity screen = screens.get(i).get();
            if (!screen.isFinishing()) continue;
            if (i == 0) screens.get(i).pause();
            stack.remove(screens.get(i));
            // The result the screen set is passed to the screen that asked, if any, before this
            // one is destroyed.
            answer(asked.remove(screen), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
            topClosed |= i == 0;
            if (i == 0) screens.get(i).stop();
            screens.get(i).destroy();
        }
        if (topClosed && !stack.isEmpty()) {
            // An intent that open held back for a screen beneath the top is delivered once that
            // screen is on top again; the screen then restarts and resumes.
            if (broughtIntent != null) stack.peek().newIntent(broughtIntent);
            stack.peek().restart().resume();
        }
        broughtIntent = null;
        // Only the bottom screen is the task root, so isTaskRoot checks in the app match the
        // current stack.
        for (ActivityController<? extends Activity> screen : stack) shadowOf(screen.get()).setIsTaskRoot(screen == stack.peekLast());
        // A screen is printed and saved again only when its description has changed, so repeated
        // settles stay quiet.
        if (top() != null && !describe(top()).equals(lastShown)) show(top());
        if (top() == null && lastShown.startsWith("== screen")) System.out.println(lastShown = "== no screen: the app was left (reopen starts it)");
    }

    private static String system(Intent intent) {
        // An intent that wraps another, such as a chooser, is printed with its inner intent after
        // an arrow, recursively.
        Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        return intent + (intent.getExtras() == null ? "" : " " + intent.getExtras()) + (inner == null ? "" : " -> " + system(inner));
    }

    /** Prints each toast, dialog, notification and clipboard text not printed yet. */
    private void messages() {
        for (Toast toast : shadowOf(app).getShownToasts()) if (seen.add(toast)) System.out.println("   message: " + text(toast));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (seen.add(dialog)) System.out.println("   dialog: " + shownTexts(dialog.getWindow().getDecorView()));
        }
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            if (seen.add(n)) System.out.println("   notification: " + n.extras.get(Notification.EXTRA_TITLE) + ": " + n.extras.get(Notification.EXTRA_TEXT));
        }
        ClipData primary = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        // An empty clipboard counts as empty text, so clearing it after a copy is printed too.
        String text = primary == null ? "" : String.valueOf(primary.getItemAt(0).getText());
        if (!text.equals(clip)) System.out.println("   clipboard: " + (clip = text));
    }

    /** Opens a started screen over the current one, which pauses, then stops; a screen failing while it starts goes
     *  to the crash handler the process has, as an uncaught exception of the main thread would. As the launch mode
     *  and flags say, an open screen is brought to the front instead: a singleTop one on top, a singleTask one or
     *  one with FLAG_ACTIVITY_CLEAR_TOP anywhere (the screens above it close; a standard one with CLEAR_TOP starts
     *  anew). A screen that finishes while it starts closes and the one beneath resumes. */
    private void open(IntentForResult request) throws Exception {
        Activity by = top();
        // The intent must name a component; its class and declared launchMode decide how it opens.
        Class<? extends Activity> type = Class.forName(request.intent.getComponent().getClassName()).asSubclass(Activity.class);
        int mode = app.getPackageManager().getActivityInfo(request.intent.getComponent(), 0).launchMode;
        // singleTask implies clear-top, and any mode other than standard, or
        // FLAG_ACTIVITY_SINGLE_TOP, keeps an existing instance. For example, a standard activity
        // started with CLEAR_TOP has clearTop true and singleTop false, so the match and every
        // screen above it finish and a new instance is built.
        boolean clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || (request.intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = mode != ActivityInfo.LAUNCH_MULTIPLE || (request.intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        for (ActivityController<? extends Activity> open : stack) {
            // Matches an open, unfinished screen of the same class: anywhere with clearTop, or
            // only on top with singleTop.
            if (open.get().getClass() != type || open.get().isFinishing() || !(clearTop || (singleTop && open == stack.peek()))) continue;
            // The stack iterates top first, so this finishes every screen above the match; settle
            // destroys them later.
            for (ActivityController<? extends Activity> above : stack) {
                if (above == open) break;
                above.get().finish();
            }
            if (!singleTop) {
                open.get().finish();  // closes beneath the new one
                break;
            }
            // On top, the screen gets the intent at once through pause, newIntent and resume.
            // Beneath, the intent waits in broughtIntent until settle has closed the screens
            // above.
            if (open == stack.peek()) open.pause().newIntent(request.intent).resume();
            else broughtIntent = request.intent;
            return;
        }
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, request.intent);
        // The first screen in the stack is the task root; settle updates this flag as the stack
        // changes.
        shadowOf(screen.get()).setIsTaskRoot(by == null);
        // The old top pauses before the new screen is created, and it stops only after the new
        // screen has started.
        if (by != null) stack.peek().pause();
        try {
            screen.setup();
        } catch (RuntimeException e) {
            System.out.println("   " + type.getSimpleName() + " failed while starting: " + e);
            // The exception goes to the default uncaught handler, so whichever crash handler the
            // app installed sees it.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
            if (by != null) stack.peek().resume();  // the process lives on
            return;
        }
        if (screen.get().isFinishing()) {
            System.out.println("   " + type.getSimpleName() + " finished as it started");
            screen.pause().stop().destroy();
            // A screen that finished during setup still answers the screen that asked, with the
            // result it set.
            if (request.requestCode >= 0) answer(new Ask(request, by), shadowOf(screen.get()).getResultCode(), shadowOf(screen.get()).getResultIntent());
            if (by != null) stack.peek().resume();
            return;
        }
        if (by != null) stack.peek().stop();
        stack.push(screen);
        // Only requests with a code of 0 or more are remembered, so settle answers them when the
        // screen closes. Views added straight to the decor view after setup are printed as they
        // arrive.
        if (request.requestCode >= 0) asked.put(screen.get(), new Ask(request, by));
        ((ViewGroup) screen.get().getWindow().getDecorView()).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                System.out.println("   message: " + shownTexts(child));  // a banner laid over the screen
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        show(screen.get());
    }

    /** Ends every screen, as when the process ends or the user leaves the app. */
    private void endScreens() {
        // Every screen is finished first, so isFinishing is true during teardown. Only the top
        // screen is resumed, so only it is paused and stopped.
        for (ActivityController<? extends Activity> screen : stack) screen.get().finish();
        List<ActivityController<? extends Activity>> screens = new ArrayList<>(stack);
        for (int i = 0; i < screens.size(); i++) {
            if (i == 0) screens.get(i).pause().stop();
            screens.get(i).destroy();
        }
        stack.clear();
        // Pending asks are dropped, since no screen is left to answer them.
        asked.clear();
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private String describe(Activity activity) {
        StringBuilder out = new StringBuilder("== screen " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            // Fragment names are listed depth-first, each followed by its added, shown children.
            for (String f : fragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments())) {
                out.append(" / ").append(f);
            }
        }
        out.append("\n   texts: ").append(shownTexts(activity.getWindow().getDecorView()));
        View window = window(activity);
        // A dialog or popup over the screen adds its own texts on a window line.
        if (window != activity.getWindow().getDecorView()) out.append("\n   window: ").append(shownTexts(window));
        return out.toString();
    }

    private static List<String> fragments(List<Fragment> list) {
        List<String> names = new ArrayList<>();
        for (Fragment f : list) {
            // Detached or hidden fragments are skipped together with their children.
            if (!f.isAdded() || f.isHidden()) continue;
            names.add(f.getClass().getSimpleName());
            names.addAll(fragments(f.getChildFragmentManager().getFragments()));
        }
        return names;
    }

    private static List<String> shownTexts(View view) {
        List<String> out = new ArrayList<>();
        shownTexts(view, out);
        return out;
    }

    private static void shownTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof WebView) out.add("web: " + shadowOf((WebView) view).getLastLoadedUrl());
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty EditText is shown by its hint in brackets, for example [Phone], so a type
            // step can find the field by that hint.
            if (text.length() == 0 && view instanceof EditText) text = "[" + ((EditText) view).getHint() + "]";
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private void show(Activity activity) throws Exception {
        System.out.println(lastShown = describe(activity));
        View root = activity.getWindow().getDecorView(), window = window(activity);
        // A decor view that has not been laid out has zero size, so a 480 by 800 bitmap is used
        // instead.
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (window != root) {
            // The top window is drawn centred over the screen, as a dialog usually shows; its own
            // position is not used.
            canvas.translate((w - window.getWidth()) / 2f, (h - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // Images are saved under build.dir, or target when that is unset, in a screens folder,
        // with names such as 01-LaunchActivity.png.
        File dir = new File(System.getProperty("build.dir", "target"), "screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + png);
    }
}
