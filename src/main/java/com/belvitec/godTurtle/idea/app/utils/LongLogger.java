/*
 * Logs a message at error level, splitting anything longer than 3072 characters into
 * 3072-character pieces; a null or empty tag or message logs nothing.
 */
package com.belvitec.godTurtle.idea.app.utils;

import android.util.Log;

public class LongLogger {

    private static final int LOG_MAXLENGTH = 3072;

    public void logLong(String tag, String msg) {
        if (tag == null || tag.length() == 0
                || msg == null || msg.length() == 0) {
            return;
        }

        // With 7000 characters, two 3072-character pieces are logged and then the 856-character
        // rest, each with the dashed prefix; a message of 3072 or fewer characters is logged once
        // without a prefix.
        if (msg.length() > LOG_MAXLENGTH) {
            while (msg.length() > LOG_MAXLENGTH){
                String logContent = msg.substring(0, LOG_MAXLENGTH);
                msg = msg.substring(LOG_MAXLENGTH);
                Log.e(tag, "-------------------"+logContent);
            }
            msg = "-------------------"+msg;
        }
        Log.e(tag, msg);
    }

}
