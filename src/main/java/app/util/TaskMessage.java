/*
 * Pairs a task with the data posted to TaskHandler as Message.obj, where data[0] is read as the
 * result.
 */
package app.util;

public final class TaskMessage
{
    public final BackgroundTask task;

    public final Object[] params;

    public TaskMessage(BackgroundTask task, Object ... data) {
        this.task = task;
        this.params = data;

    }
}
