package app.util;

import java.util.concurrent.FutureTask;

/** The runnable BackgroundTask hands to its executor: runs the task's TaskCallable once. */
public final class TaskRunnable extends FutureTask<Object> {
    public final BackgroundTask task;

    public TaskRunnable(BackgroundTask task, TaskCallable worker) {
        super(worker);
        this.task = task;
    }
}
