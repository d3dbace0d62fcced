// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: one instance per app; initExecutor is its background
// executor and transportFactory its (here absent) transport factory.
package com.google.firebase.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import com.google.android.datatransport.TransportFactory;
import com.google.firebase.FirebaseApp;

public class FirebaseMessaging {
    public static TransportFactory transportFactory;
    private static FirebaseMessaging instance;

    public final Executor initExecutor = Executors.newSingleThreadExecutor();

    private FirebaseMessaging() {}

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }
}
