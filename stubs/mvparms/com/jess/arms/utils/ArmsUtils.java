// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.utils.ArmsUtils.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

/** Framework helpers: the AppComponent from any context, messages, starting activities. */
public final class ArmsUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ArmsUtils() {
    }

    /** The AppComponent of the app (whose Application implements App). */
    @NonNull
    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof App))
            throw new IllegalStateException("The Application must implement com.jess.arms.base.App");
        return ((App) app).getAppComponent();
    }

    /** Shows a short toast on the main thread, from any thread; an empty text shows nothing. */
    public static void makeText(Context context, String text) {
        if (TextUtils.isEmpty(text)) return;
        Context app = context.getApplicationContext();
        Runnable show = () -> Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run(); else MAIN.post(show);
    }

    /** Shows the text to the user, over the current (or top) activity. */
    public static void snackbarText(String message) {
        AppManager manager = AppManager.getAppManager();
        Activity activity = manager.getCurrentActivity() != null
                ? manager.getCurrentActivity() : manager.getTopActivity();
        if (activity != null) makeText(activity, message);
    }

    /** Starts an activity from the top activity, or as a new task when none is alive. */
    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }
}
