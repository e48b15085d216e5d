/*
 * Static helper that attaches a new TextChangeWatcher to the given EditText; each call adds one
 * more listener.
 */
package com.belvitec.godTurtle.idea.app.utils;

import android.widget.EditText;

public abstract class EditTextWatchers {
    public static void addTextWatcher(EditText mEditText) {
        mEditText.addTextChangedListener(new TextChangeWatcher());
    }
}
