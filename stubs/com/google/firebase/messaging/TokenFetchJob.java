// Stand-in for an R8-merged Runnable of Firebase Messaging; kind 24 is FirebaseMessaging's token fetch, which here
// has no registration service to ask, so the task fails with SERVICE_NOT_AVAILABLE as the SDK's does without Play
// services.
package com.google.firebase.messaging;

import java.io.IOException;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TokenFetchJob implements Runnable {
    private final TaskCompletionSource task;

    public TokenFetchJob(int kind, Object owner, TaskCompletionSource task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.setException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
