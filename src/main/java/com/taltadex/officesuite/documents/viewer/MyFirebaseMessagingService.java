/*
 * Receives Firebase Cloud Messaging callbacks as a FirebaseMessagingService. When a message has a
 * notification payload, onMessageReceived() registers a channel on API 26 and above. It then posts
 * a notification with the payload's title and body, which opens the app's launch activity when
 * tapped. onDeletedMessages() gets the FirebaseMessaging instance for the default FirebaseApp and
 * runs a TokenFetchJob on that instance's initExecutor with a new TaskCompletionSource. It
 * attaches a RefHolder as the completion listener on that source's task.
 */
package com.taltadex.officesuite.documents.viewer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.firebase.FirebaseApp;

import androidx.core.app.NotificationCompat;

import com.google.android.datatransport.TransportFactory;

import cache.RefHolder;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.messaging.TokenFetchJob;
import com.google.android.gms.tasks.TaskCompletionSource;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    public final String providerTag = "firebase";

    /**
     * Nothing is shown when message.getNotification() is null. Title and text both come from that same object.
     */
    @Override
    public final void onMessageReceived(RemoteMessage message) {
        if (message.getNotification() != null) {
            String title = message.getNotification().getTitle();
            String notificationText = message.getNotification().getBody();

            // Get the notification manager
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            // Create a notification channel (required for Android O and above)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // On each message, initChannels() runs before createChannel() and the channel is
                // registered again. The platform accepts repeated createNotificationChannel()
                // calls for an existing id.
                NotificationChannels.initChannels();
                NotificationChannel mNotificationChannel = NotificationChannels.createChannel();
                mNotificationManager.createNotificationChannel(mNotificationChannel);
            }
            // The builder uses the channel id "Default_Channel_ID". On API 26 and above the
            // notification only appears if a channel with that id exists, so createChannel() must
            // use the same id.
            NotificationCompat.Builder mNotificationBuilder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, "Default_Channel_ID");

            // Set the notification properties
            mNotificationBuilder.setContentTitle(title);
            mNotificationBuilder.setContentText(notificationText);
            mNotificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
            mNotificationBuilder.setAutoCancel(true);
            // Request code 0, together with the fixed notify id 0 below, means each new message
            // reuses the same PendingIntent. Each message also replaces the previous notification
            // instead of adding another one.
            mNotificationBuilder.setContentIntent(android.app.PendingIntent.getActivity(this, 0, getPackageManager().getLaunchIntentForPackage(getPackageName()), android.app.PendingIntent.FLAG_IMMUTABLE));

            // Show the notification
            mNotificationManager.notify(0, mNotificationBuilder.build());
        }
    }

    @Override
    public final void onDeletedMessages() {
        TransportFactory messagingField = FirebaseMessaging.transportFactory;
        FirebaseMessaging messaging;
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        TaskCompletionSource task = new TaskCompletionSource();
        TokenFetchJob job = new TokenFetchJob(24, messaging, task);
        messaging.initExecutor.execute(job);
        task.getTask().addOnCompleteListener(new RefHolder(12, this));
    }
}
