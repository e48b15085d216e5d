// Stand-in for Kongzue DialogV3 Notification: a top banner over the activity (FLOATING_WINDOW) or a toast (TOAST).
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.kongzue.dialog.interfaces.OnDismissListener;
import com.kongzue.dialog.interfaces.OnNotificationClickListener;

public class Notification {
    public enum Mode {TOAST, FLOATING_WINDOW}

    public enum DURATION_TIME {SHORT, LONG}

    public static Mode mode = Mode.TOAST;

    private static final Handler main = new Handler(Looper.getMainLooper());

    private final Context context;
    private final CharSequence title, message;
    private final int iconResId;
    private DURATION_TIME durationTime = DURATION_TIME.SHORT;
    private OnNotificationClickListener onNotificationClickListener;
    private OnDismissListener onDismissListener;
    private View banner;
    private boolean dismissed;

    private Notification(Context context, CharSequence title, CharSequence message, int iconResId) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.iconResId = iconResId;
    }

    public static Notification show(Context context, String title, String message, int iconResId) {
        Notification n = new Notification(context, title, message, iconResId);
        n.showNotification();
        return n;
    }

    public static Notification show(Context context, String message) {
        return show(context, null, message, 0);
    }

    public Notification setOnNotificationClickListener(OnNotificationClickListener listener) {
        this.onNotificationClickListener = listener;
        return this;
    }

    public Notification setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public Notification setDurationTime(DURATION_TIME durationTime) {
        this.durationTime = durationTime;
        return this;
    }

    private int millis() {
        return durationTime == DURATION_TIME.LONG ? 3500 : 2000;
    }

    private void showNotification() {
        Runnable r = () -> {
            if (mode == Mode.FLOATING_WINDOW && context instanceof Activity && !((Activity) context).isFinishing()) {
                showBanner((Activity) context);
            } else {
                CharSequence text = title == null ? message : title + "\n" + message;
                Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            }
            main.postDelayed(this::dismiss, millis());
        };
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else main.post(r);
    }

    private int dp(float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, context.getResources().getDisplayMetrics());
    }

    private void showBanner(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.HORIZONTAL);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setBackgroundColor(0xF0FFFFFF);
        box.setElevation(dp(6));
        int p = dp(12);
        box.setPadding(p, p + dp(24), p, p);
        if (iconResId != 0) {
            ImageView icon = new ImageView(activity);
            icon.setImageResource(iconResId);
            box.addView(icon, new LinearLayout.LayoutParams(dp(36), dp(36)));
        }
        LinearLayout texts = new LinearLayout(activity);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(p, 0, 0, 0);
        if (title != null) {
            TextView t = new TextView(activity);
            t.setText(title);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            t.setTextColor(Color.BLACK);
            texts.addView(t);
        }
        TextView m = new TextView(activity);
        m.setText(message);
        m.setTextColor(0xFF333333);
        texts.addView(m);
        box.addView(texts);
        box.setOnClickListener(v -> {
            if (onNotificationClickListener != null) onNotificationClickListener.onClick();
            dismiss();
        });
        banner = box;
        decor.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    public void dismiss() {
        if (dismissed) return;
        dismissed = true;
        if (banner != null && banner.getParent() instanceof ViewGroup) ((ViewGroup) banner.getParent()).removeView(banner);
        banner = null;
        if (onDismissListener != null) onDismissListener.onDismiss();
    }
}
