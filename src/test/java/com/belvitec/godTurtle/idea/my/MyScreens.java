package com.belvitec.godTurtle.idea.my;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import godturtle.start.Backend;
import java.util.ArrayList;
import java.util.List;

/** What the My-tab tests share beyond Backend's helpers: another device's login, text views. */
abstract class MyScreens extends Backend {
    /** The same phone signed in from another device. */
    static void loginElsewhere(String phone, String mask) throws Exception {
        logIn(phone, mask);
    }

    /** The text views under a view, in order. */
    static List<TextView> textViews(View view) {
        List<TextView> out = new ArrayList<>();
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(textViews(((ViewGroup) view).getChildAt(i)));
        return out;
    }
}
