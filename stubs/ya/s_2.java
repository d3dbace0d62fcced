// Stand-in for Firebase Cloud Messaging's RemoteMessage, under the shrunk name ya.s_2: d() is its notification
// part (a = title, b = body), read as the SDK reads it from the message data ("gcm.n.*", or the older
// "gcm.notification.*"); null when the message has neither title nor body.
package ya;

import android.os.Bundle;

public class s_2 {
    private final Notification notification;

    public s_2(Bundle data) {
        String title = param(data, "title");
        String body = param(data, "body");
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    private static String param(Bundle data, String name) {
        String value = data.getString("gcm.n." + name);
        return value != null ? value : data.getString("gcm.notification." + name);
    }

    public Notification d() {
        return notification;
    }

    public static final class Notification {
        public final String a;
        public final String b;

        Notification(String title, String body) {
            a = title;
            b = body;
        }
    }
}
