// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: as the SDK does, it takes each delivered
// intent and hands a "deleted_messages" notice to onDeletedMessages() and any other message, read from the intent's
// extras, to onMessageReceived(message).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if ("deleted_messages".equals(intent.getStringExtra("message_type"))) {
                onDeletedMessages();
            } else {
                Bundle extras = intent.getExtras();
                onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** A message arrived. */
    public void onMessageReceived(RemoteMessage message) {}

    /** Messages were deleted on the server before delivery. */
    public void onDeletedMessages() {}
}
