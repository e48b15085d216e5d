// Stand-in for Kongzue DialogV3 BottomMenu: a bottom sheet of text items plus cancel; a tap reports (text, index).
package com.kongzue.dialog.v3;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.util.BaseDialog;

import java.util.List;

public class BottomMenu extends BaseDialog {
    private final String[] menuList;
    private final OnMenuItemClickListener listener;
    private String cancelButtonText = "取消";

    private BottomMenu(Context context, String[] menuList, OnMenuItemClickListener listener) {
        super(context);
        this.menuList = menuList;
        this.listener = listener;
    }

    public static BottomMenu show(AppCompatActivity context, String[] menuList, OnMenuItemClickListener listener) {
        BottomMenu m = new BottomMenu(context, menuList, listener);
        m.show();
        return m;
    }

    public static BottomMenu show(AppCompatActivity context, List<String> menuList, OnMenuItemClickListener listener) {
        return show(context, menuList.toArray(new String[0]), listener);
    }

    public BottomMenu setCancelButtonText(String text) {
        this.cancelButtonText = text;
        return this;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected boolean isFullWidth() {
        return true;
    }

    private TextView item(Context c, String text) {
        TextView t = new TextView(c);
        t.setText(text);
        t.setTextSize(16);
        t.setTextColor(Color.BLACK);
        t.setGravity(Gravity.CENTER);
        t.setMinHeight(dp(c, 50));
        t.setBackgroundColor(Color.WHITE);
        return t;
    }

    @Override
    protected View createView(Context c) {
        LinearLayout root = new LinearLayout(c);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFF0F0F0);
        for (int i = 0; i < menuList.length; i++) {
            final int index = i;
            TextView t = item(c, menuList[i]);
            t.setOnClickListener(v -> {
                doDismiss();
                if (listener != null) listener.onClick(menuList[index], index);
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.topMargin = i == 0 ? 0 : 1;
            root.addView(t, lp);
        }
        TextView cancel = item(c, cancelButtonText);
        cancel.setOnClickListener(v -> doDismiss());
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(c, 8);
        root.addView(cancel, lp);
        return root;
    }
}
