package app.util;

import java.util.concurrent.Callable;

/** The work half of BackgroundTask: runs doInBackground with the params execute gave, then posts the result to the main handler. */
public final class TaskCallable implements Callable<Object> {
    public final BackgroundTask task;
    public Object[] params;

    public TaskCallable(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public Object call() {
        task.taskInvoked.set(true);
        Object result = task.doInBackground(params);
        BackgroundTask.mainHandler.obtainMessage(TaskHandler.STAGE_POST_SUCCESS, new TaskMessage(task, result)).sendToTarget();
        return result;
    }
}
