// Stand-in for Play services' TaskCompletionSource: getTask() is its Task; setResult sets the result,
// setException the failure.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {
    private final Task task = new Task();

    public Task getTask() {
        return task;
    }

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception failure) {
        task.complete(null, failure);
    }
}
