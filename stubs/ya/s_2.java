// Stand-in for Firebase Cloud Messaging's RemoteMessage, under the shrunk name ya.s_2: d() is its notification
// part (a = title, b = body), read from the message's "gcm.notification.*" data; null when it has none.
package ya;

import android.os.Bundle;

public class s_2 {
    private final Notification notification;

    public s_2(Bundle data) {
        String title = data.getString("gcm.notification.title");
        String body = data.getString("gcm.notification.body");
        notification = title == null && body == null ? null : new Notification(title, body);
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
