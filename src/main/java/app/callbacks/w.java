package app.callbacks;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationCompat;

/**
 * androidx.core's NotificationCompat.Builder under its shrunk member names: d = setContentTitle, f = the content
 * text, s = the notification whose icon is used, c = setAutoCancel, a = build, b = limitCharSequenceLength.
 */
public class w extends NotificationCompat.Builder {
    public CharSequence f;
    public final Notification s = new Notification();

    public w(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence b(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    public w d(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public w c(boolean autoCancel) {
        setAutoCancel(autoCancel);
        return this;
    }

    public Notification a() {
        setContentText(f);
        setSmallIcon(s.icon);
        return build();
    }
}
