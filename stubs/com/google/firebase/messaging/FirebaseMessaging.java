// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: one instance per app; f is its background executor
// and k its (here absent) transport factory, under their shrunk names.
package com.google.firebase.messaging;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import da.g_2;
import g8.i_2;

public class FirebaseMessaging {
    public static i_2 k;
    private static FirebaseMessaging instance;

    public final Executor f = Executors.newSingleThreadExecutor();

    private FirebaseMessaging() {}

    public static synchronized FirebaseMessaging getInstance(g_2 app) {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }
}
