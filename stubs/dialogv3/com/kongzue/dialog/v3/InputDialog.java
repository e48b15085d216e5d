// Stand-in for Kongzue DialogV3 InputDialog: title, message, an EditText and OK/cancel buttons.
package com.kongzue.dialog.v3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.InputInfo;
import com.kongzue.dialog.util.TextInfo;

public class InputDialog extends BaseDialog {
    private CharSequence title, message, okButton = "确定", cancelButton, hintText, inputText;
    private OnInputDialogButtonClickListener onOkButtonClickListener;
    private InputInfo inputInfo;
    private TextInfo buttonTextInfo;
    private EditText editText;

    private InputDialog(Context context) {
        super(context);
    }

    public static InputDialog build(AppCompatActivity context) {
        return new InputDialog(context);
    }

    public static InputDialog show(AppCompatActivity context, String title, String message, String okButton, String cancelButton) {
        InputDialog d = build(context).setTitle(title).setMessage(message).setOkButton(okButton).setCancelButton(cancelButton);
        d.show();
        return d;
    }

    private String str(@StringRes int res) {
        Context c = context.get();
        return c == null ? "" : c.getString(res);
    }

    public InputDialog setTitle(CharSequence title) { this.title = title; return this; }
    public InputDialog setTitle(@StringRes int res) { return setTitle(str(res)); }
    public InputDialog setMessage(CharSequence message) { this.message = message; return this; }
    public InputDialog setMessage(@StringRes int res) { return setMessage(str(res)); }
    public InputDialog setOkButton(CharSequence text) { this.okButton = text; return this; }
    public InputDialog setOkButton(@StringRes int res) { return setOkButton(str(res)); }

    public InputDialog setOkButton(CharSequence text, OnInputDialogButtonClickListener listener) {
        this.onOkButtonClickListener = listener;
        return setOkButton(text);
    }

    public InputDialog setOkButton(@StringRes int res, OnInputDialogButtonClickListener listener) {
        return setOkButton(str(res), listener);
    }

    public InputDialog setOnOkButtonClickListener(OnInputDialogButtonClickListener listener) {
        this.onOkButtonClickListener = listener;
        return this;
    }

    public InputDialog setCancelButton(CharSequence text) { this.cancelButton = text; return this; }
    public InputDialog setCancelButton(@StringRes int res) { return setCancelButton(str(res)); }
    public InputDialog setHintText(CharSequence hint) { this.hintText = hint; return this; }
    public InputDialog setHintText(@StringRes int res) { return setHintText(str(res)); }
    public InputDialog setInputText(CharSequence text) { this.inputText = text; return this; }
    public InputDialog setInputInfo(InputInfo inputInfo) { this.inputInfo = inputInfo; return this; }
    public InputDialog setButtonTextInfo(TextInfo textInfo) { this.buttonTextInfo = textInfo; return this; }
    public InputDialog setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }

    public String getInputText() {
        return editText == null ? (inputText == null ? "" : inputText.toString()) : editText.getText().toString();
    }

    private TextView button(Context c, CharSequence text) {
        TextView b = new TextView(c);
        b.setText(text);
        b.setGravity(Gravity.CENTER);
        b.setTextSize(16);
        b.setTextColor(0xFF1E88E5);
        b.setMinHeight(dp(c, 48));
        if (buttonTextInfo != null && buttonTextInfo.getFontColor() != 1) b.setTextColor(buttonTextInfo.getFontColor());
        return b;
    }

    @Override
    protected View createView(Context c) {
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackground(rounded(c, Color.WHITE, 10));
        root.setMinimumWidth(dp(c, 280));
        int p = dp(c, 20);
        if (title != null) {
            TextView t = new TextView(c);
            t.setText(title);
            t.setTextSize(18);
            t.setTextColor(Color.BLACK);
            t.setTypeface(Typeface.DEFAULT_BOLD);
            t.setGravity(Gravity.CENTER);
            t.setPadding(p, p, p, 0);
            root.addView(t);
        }
        if (message != null) {
            TextView m = new TextView(c);
            m.setText(message);
            m.setGravity(Gravity.CENTER);
            m.setPadding(p, dp(c, 8), p, 0);
            root.addView(m);
        }
        editText = new EditText(c);
        editText.setHint(hintText);
        if (inputText != null) editText.setText(inputText);
        if (inputInfo != null) {
            if (inputInfo.getInputType() != 0) editText.setInputType(inputInfo.getInputType());
            if (inputInfo.getMAX_LENGTH() > 0)
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(inputInfo.getMAX_LENGTH())});
            if (inputInfo.getTextInfo() != null && inputInfo.getTextInfo().getFontColor() != 1)
                editText.setTextColor(inputInfo.getTextInfo().getFontColor());
        }
        LinearLayout.LayoutParams elp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        elp.setMargins(p, dp(c, 12), p, dp(c, 12));
        root.addView(editText, elp);

        LinearLayout buttons = new LinearLayout(c);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams blp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        if (cancelButton != null) {
            TextView cancel = button(c, cancelButton);
            cancel.setOnClickListener(v -> doDismiss());
            buttons.addView(cancel, blp);
        }
        TextView ok = button(c, okButton);
        ok.setOnClickListener(v -> {
            String s = editText.getText().toString();
            if (onOkButtonClickListener == null || !onOkButtonClickListener.onClick(this, v, s)) doDismiss();
        });
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        return root;
    }
}
