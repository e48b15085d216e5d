// Stand-in for Kongzue DialogV3 BaseDialog: shows a real android.app.Dialog built in code and tracks the shown ones.
package com.kongzue.dialog.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.kongzue.dialog.interfaces.OnDismissListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseDialog {
    protected static final List<BaseDialog> dialogList = new ArrayList<>();
    protected static final Handler mainHandler = new Handler(Looper.getMainLooper());

    protected WeakReference<Context> context;
    protected Dialog dialog;
    protected OnDismissListener onDismissListener;
    protected boolean cancelable = true;

    protected BaseDialog(Context context) {
        this.context = new WeakReference<>(context);
    }

    /** The dialog's content, built in code. */
    protected abstract View createView(Context context);

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected boolean isFullWidth() {
        return false;
    }

    public void show() {
        runOnMain(() -> {
            Context c = context.get();
            if (c == null || (c instanceof Activity && ((Activity) c).isFinishing())) return;
            dialog = new Dialog(c);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(createView(c));
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            Window w = dialog.getWindow();
            if (w != null) {
                w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                w.setGravity(getGravity());
                if (isFullWidth()) w.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            dialog.setOnDismissListener(d -> {
                dialogList.remove(BaseDialog.this);
                if (onDismissListener != null) onDismissListener.onDismiss();
            });
            dialogList.add(this);
            dialog.show();
        });
    }

    public void doDismiss() {
        runOnMain(() -> {
            if (dialog != null && dialog.isShowing()) dialog.dismiss();
        });
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public BaseDialog setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    /** Releases the dialogs whose activity is gone or finishing (dismissing any still shown). */
    public static void unload() {
        runOnMain(() -> {
            for (BaseDialog d : new ArrayList<>(dialogList)) {
                Context c = d.context.get();
                boolean gone = c == null || (c instanceof Activity
                        && (((Activity) c).isFinishing() || ((Activity) c).isDestroyed()));
                if (!gone) continue;
                dialogList.remove(d);
                if (d.dialog != null && d.dialog.isShowing()) {
                    try {
                        d.dialog.dismiss();
                    } catch (RuntimeException ignored) {
                        // window already gone with its activity
                    }
                }
            }
        });
    }

    protected static void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else mainHandler.post(r);
    }

    protected static int dp(Context c, float v) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, c.getResources().getDisplayMetrics());
    }

    protected static GradientDrawable rounded(Context c, int color, float radiusDp) {
        GradientDrawable g = new GradientDrawable();
        g.setColor(color);
        g.setCornerRadius(dp(c, radiusDp));
        return g;
    }
}
