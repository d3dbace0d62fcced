// Stand-in for Firebase Cloud Messaging's RemoteMessage: getNotification() is its notification part (title and
// body), read as the SDK reads it from the message data ("gcm.n.*", or the older "gcm.notification.*"); null when
// the message has neither title nor body.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    private final Notification notification;

    public RemoteMessage(Bundle data) {
        String title = param(data, "title");
        String body = param(data, "body");
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    private static String param(Bundle data, String name) {
        String value = data.getString("gcm.n." + name);
        return value != null ? value : data.getString("gcm.notification." + name);
    }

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
}
