// Stand-in for Play services' Task, as a TaskCompletionSource settles it: addOnCompleteListener adds a listener,
// which runs at once if the task is already done.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;

public final class Task {
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean done;
    private Object result;
    private Exception failure;

    public Task addOnCompleteListener(OnCompleteListener listener) {
        synchronized (this) {
            if (!done) {
                listeners.add(listener);
                return this;
            }
        }
        listener.onComplete(this);
        return this;
    }

    public boolean isSuccessful() {
        return done && failure == null;
    }

    public Object getResult() {
        return result;
    }

    public Exception getException() {
        return failure;
    }

    void complete(Object value, Exception error) {
        List<OnCompleteListener> waiting;
        synchronized (this) {
            result = value;
            failure = error;
            done = true;
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener l : waiting) l.onComplete(this);
    }
}
