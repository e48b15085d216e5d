// Stand-in for MVPArms (me.jessyan:arms): com.jess.arms.utils.UrlEncoderUtils.
package com.jess.arms.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** URL encoding helpers. */
public final class UrlEncoderUtils {
    private UrlEncoderUtils() {
    }

    /** The text URL-encoded as UTF-8 (form encoding: a space becomes "+"); null or "" gives "". */
    public static String toURLEncoded(String text) {
        if (text == null || text.isEmpty()) return "";
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
