/*
 * Delivers task results on a Handler's looper. In stage 0 each message carries a TaskMessage. A
 * success message passes its first datum to the task's onPostExecute unless the task was
 * cancelled, then marks the task finished; failure messages are dropped. Any other stage defers to
 * the base Handler.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

public class TaskHandler extends Handler
{

    static final int STAGE_POST_SUCCESS = 1;
    static final int STAGE_POST_FAILURE = 2;

    public TaskHandler() { super(); }

    /**
     * Binds to the current thread's looper and leaves stage at 0.
     */
    public TaskHandler(int stage) { this(); }

    public TaskHandler(Looper looper, int stage){
        super(looper);
        this.stage = stage;
        if (stage == STAGE_POST_FAILURE) Looper.getMainLooper();
    }

    /**
     * Stage 1 makes handleMessage defer to the base Handler, leaving messages to the given
     * callback.
     */
    public TaskHandler(Looper looper, Callback cb) {
        super(looper, cb);
        this.stage = 1;
    }

    @Override
    public void handleMessage(Message message){
        switch(stage) {
        case 0:
            TaskMessage realMessage = (TaskMessage)message.obj;
            switch(message.what) {
            case STAGE_POST_SUCCESS:
                final BackgroundTask t = realMessage.task;
                final Object[] d = realMessage.params;

                final AtomicBoolean cancelled = t.cancelled;
                // The message must carry at least one datum, which is taken as the task's result.
                Object r = d[0];
                if (cancelled.get() == false) {
                    t.onPostExecute(r);
                }
                // Set even for cancelled tasks, so a finished task can never be executed again.
                t.status = BackgroundTask.STATUS_FINISHED;
                break;
            case STAGE_POST_FAILURE:
                break;
            }
            break;
        default: super.handleMessage(message); break;
        }
    }



    public int stage = 0;
}
