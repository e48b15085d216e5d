// Stand-in for Firebase Cloud Messaging 20.x-21.x (com.google.firebase.messaging): one push message,
// held as the Bundle the messaging intent carries ("from", the data pairs, and
// the notification payload under "gcm.notification.*").
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;
    private Notification notification;

    public RemoteMessage(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    /** The data payload: every string pair that is not a reserved key. */
    public synchronized Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object v = bundle.get(key);
                if (v instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) v);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    /** The notification payload, or null when the message carries none. */
    public synchronized Notification getNotification() {
        if (notification == null) {
            boolean has = false;
            for (String key : bundle.keySet()) has |= key.startsWith("gcm.notification.") || key.startsWith("gcm.n.");
            if (has) notification = new Notification(bundle);
        }
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(Bundle b) {
            title = get(b, "title");
            body = get(b, "body");
        }

        private static String get(Bundle b, String key) {
            String v = b.getString("gcm.n." + key);
            return v != null ? v : b.getString("gcm.notification." + key);
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
