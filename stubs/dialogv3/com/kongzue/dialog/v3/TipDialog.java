// Stand-in for Kongzue DialogV3 TipDialog: a small dark tip (or wait) dialog; dismiss(ms) closes the current one.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

public class TipDialog extends BaseDialog {
    public enum TYPE {WARNING, SUCCESS, ERROR}

    /** The wait/tip dialog shown now; only one at a time. */
    protected static TipDialog current;
    public static int tipTime = 1500;

    protected CharSequence message;
    protected TYPE type;
    protected TextView messageView;

    protected TipDialog(Context context, CharSequence message, TYPE type) {
        super(context);
        this.message = message;
        this.type = type;
        this.cancelable = false;
    }

    public static TipDialog show(AppCompatActivity context, String message, TYPE type) {
        if (current != null) current.doDismiss();
        TipDialog d = new TipDialog(context, message, type);
        current = d;
        d.show();
        dismiss(tipTime);
        return d;
    }

    /** Dismisses the current wait or tip dialog now. */
    public static void dismiss() {
        final TipDialog d = current;
        current = null;
        if (d != null) d.doDismiss();
    }

    /** Dismisses the current wait or tip dialog after the given milliseconds. */
    public static void dismiss(int millis) {
        final TipDialog d = current;
        if (d == null) return;
        mainHandler.postDelayed(() -> {
            if (current == d) current = null;
            d.doDismiss();
        }, Math.max(0, millis));
    }

    public TipDialog setMessage(CharSequence message) {
        this.message = message;
        if (messageView != null) runOnMain(() -> messageView.setText(message));
        return this;
    }

    protected View createIndicator(Context c) {
        TextView t = new TextView(c);
        t.setTextColor(Color.WHITE);
        t.setTextSize(30);
        t.setGravity(Gravity.CENTER);
        // Shows the tip type as a single text character, where DialogV3 draws an icon rather than
        // text.
        t.setText(type == TYPE.SUCCESS ? "\u2713" : type == TYPE.ERROR ? "\u2715" : "!");
        return t;
    }

    @Override
    protected View createView(Context c) {
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int p = dp(c, 16);
        box.setPadding(p, p, p, p);
        box.setMinimumWidth(dp(c, 120));
        box.setBackground(rounded(c, 0xCC000000, 8));
        box.addView(createIndicator(c));
        messageView = new TextView(c);
        messageView.setTextColor(Color.WHITE);
        messageView.setGravity(Gravity.CENTER);
        messageView.setPadding(0, dp(c, 8), 0, 0);
        messageView.setText(message);
        messageView.setVisibility(message == null || message.length() == 0 ? View.GONE : View.VISIBLE);
        box.addView(messageView);
        return box;
    }
}
