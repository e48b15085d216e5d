package godturtle.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start in its host, Robolectric: the backend stand-in runs (see {@link Backend}), the app
 * starts from its launcher activity, and each screen it reaches is printed (activity, fragments, texts)
 * and saved as target/screens/NN-Name.png. Optional steps, separated by ';', in -Dsteps:
 * tap:ID (a view by id name), tapText:TEXT (the view showing TEXT, e.g. a tab without id), type:ID=TEXT, code:ID=PHONE (types the SMS code the stand-in sent to
 * PHONE), pick:FILE (answers an open picker with the file), back, wait:MS.
 *   mvn -B -ntp test -Dtest=AppStart -Dsteps='wait:1500;type:et_phone=13800000000;tap:code_send'
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends Backend {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        settle(500);
        for (String step : System.getProperty("steps", "wait:1500").split(";")) {
            if (step.trim().isEmpty()) continue;
            System.out.println("== step " + step.trim());
            perform(step.trim());
            settle(1000);
        }
    }

    private void perform(String step) throws Exception {
        Activity top = top();
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon), arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "tap": find(top, arg).performClick(); break;
            case "tapText": clickable(showing(top.getWindow().getDecorView(), arg)).performClick(); break;
            case "type":
            case "code": {
                int eq = arg.indexOf('=');
                String text = arg.substring(eq + 1);
                ((TextView) find(top, arg.substring(0, eq))).setText(verb.equals("code") ? server.lastSmsCode(text) : text);
                break;
            }
            case "pick":
                shadowOf(top).receiveResult(shadowOf(top).getNextStartedActivityForResult().intent,
                        Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(new File(arg))));
                break;
            case "back": top.onBackPressed(); break;
            case "wait": settle(Long.parseLong(arg)); break;
            default: throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view " + idName + " on " + activity);
        return view;
    }

    private static View showing(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = showing(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static View clickable(View view) {
        if (view == null) throw new IllegalArgumentException("no view shows that text");
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        return view;
    }

    /** Runs the main looper for ms of real time (the backend answers on other threads), then follows
     *  the activities started and finished meanwhile, and shows the screen when it changed. */
    private void settle(long ms) throws Exception {
        Activity before = top();
        String shownBefore = before == null ? "" : describe(before);
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) open(next);  // system pickers and viewers are the host's
            else System.out.println("   asks the system for " + next);
        }
        while (top() != null && top().isFinishing() && stack.size() > 0) {
            stack.pop().pause().stop().destroy();
        }
        Activity now = top();
        if (now != null && (now != before || !describe(now).equals(shownBefore))) show(now);
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(type, intent).setup());
        show(top());
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    private String describe(Activity activity) {
        StringBuilder out = new StringBuilder("== screen " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (String f : fragments(((FragmentActivity) activity).getSupportFragmentManager().getFragments())) {
                out.append(" / ").append(f);
            }
        }
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        out.append("\n   texts: ").append(texts);
        return out.toString();
    }

    private static List<String> fragments(List<Fragment> list) {
        List<String> names = new ArrayList<>();
        for (Fragment f : list) {
            if (!f.isAdded() || f.isHidden()) continue;
            names.add(f.getClass().getSimpleName());
            names.addAll(fragments(f.getChildFragmentManager().getFragments()));
        }
        return names;
    }

    private static void texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText) text = "[" + ((EditText) view).getHint() + "]";
            if (text != null && text.length() > 0) out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private void show(Activity activity) throws Exception {
        System.out.println(describe(activity));
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   saved " + png);
    }
}
