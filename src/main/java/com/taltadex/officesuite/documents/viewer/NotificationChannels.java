package com.taltadex.officesuite.documents.viewer;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** The app's one notification channel, "Default_Channel_ID", on which pushed messages are shown. */
public final class NotificationChannels {
    private static NotificationChannel channel;

    private NotificationChannels() {}

    /** Builds the channel once; registering it again later keeps the user's settings for that id. */
    public static synchronized void initChannels() {
        if (channel == null) {
            channel = new NotificationChannel("Default_Channel_ID", "Notifications",
                    NotificationManager.IMPORTANCE_DEFAULT);
        }
    }

    public static synchronized NotificationChannel createChannel() {
        return channel;
    }
}
