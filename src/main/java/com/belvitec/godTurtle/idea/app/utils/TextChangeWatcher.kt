package com.belvitec.godTurtle.idea.app.utils

import android.text.Editable
import android.text.TextWatcher

/**
 * Keeps a contact field (phone or e-mail) free of spaces and line breaks as the user types.
 */
class TextChangeWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return
        for (i in s.length - 1 downTo 0) {
            if (i < s.length && Character.isWhitespace(s[i])) s.delete(i, i + 1)
        }
    }
}
