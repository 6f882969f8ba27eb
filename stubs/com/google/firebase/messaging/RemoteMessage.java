// Stand-in for Firebase Cloud Messaging's RemoteMessage, which no registry serves here: a pushed
// message's data pairs and, when the push carries one, its notification payload (title and body).
// The Builder makes a data-only message; a message received as a Bundle of the pushed keys carries
// both, its gcm.notification.* keys making the notification and the other keys the data.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    private RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
        this.notification = notification;
    }

    /** A pushed message as it arrives: the notification's keys under "gcm.notification.", the data pairs beside them. */
    public RemoteMessage(Bundle bundle) {
        Map<String, String> pairs = new HashMap<>();
        for (String key : bundle.keySet()) {
            if (!key.startsWith("gcm.") && !key.startsWith("google.") && bundle.get(key) instanceof String) {
                pairs.put(key, bundle.getString(key));
            }
        }
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        this.data = Collections.unmodifiableMap(pairs);
        this.notification = title == null && body == null ? null : new Notification(title, body);
    }

    public Map<String, String> getData() {
        return data;
    }

    /** Null when the message carries data only. */
    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }

    public static final class Builder {
        private final Map<String, String> data = new HashMap<>();
        public Builder(String to) {
        }

        public Builder addData(String key, String value) {
            data.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(data, null);
        }
    }
}
