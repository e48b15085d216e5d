// Stand-in for Kongzue DialogV3 WaitDialog: a spinner with a message, closed by TipDialog.dismiss(ms).
package com.kongzue.dialog.v3;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

public class WaitDialog extends TipDialog {

    protected WaitDialog(Context context, CharSequence message) {
        super(context, message, null);
    }

    /** Shows the wait dialog, or updates the message of the one already shown on this activity. */
    public static WaitDialog show(AppCompatActivity context, String message) {
        if (current instanceof WaitDialog) {
            WaitDialog w = (WaitDialog) current;
            if (w.context.get() == context && w.isShowing()) {
                w.setMessage(message);
                return w;
            }
        }
        if (current != null) current.doDismiss();
        WaitDialog d = new WaitDialog(context, message);
        current = d;
        d.show();
        return d;
    }

    boolean isShowing() {
        return dialog == null || dialog.isShowing();   // null: show() is still posted
    }

    @Override
    protected View createIndicator(Context c) {
        ProgressBar bar = new ProgressBar(c);
        bar.setIndeterminate(true);
        return bar;
    }
}
