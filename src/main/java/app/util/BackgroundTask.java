/*
 * Runs a subclass's doInBackground work on an executor, with a one-shot lifecycle tracked in
 * status. The constructor wraps this task in a TaskCallable worker and a TaskRunnable.
 * executeOnExecutor checks the status and marks it running. It then calls onPreExecute on the
 * calling thread, stores the params in the worker and submits the runnable. Completion arrives
 * through TaskHandler, which calls onPostExecute unless the task was cancelled and then marks it
 * finished.
 */
package app.util;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class BackgroundTask
{

    @SuppressWarnings("WeakerAccess")
    public BackgroundTask() {
        status = STATUS_IDLE;
        cancelled = new AtomicBoolean();
        taskInvoked = new AtomicBoolean();
        // The worker keeps the params set by executeOnExecutor, and the runnable built around it
        // is what an executor receives.
        worker = new TaskCallable(this);
        runnable = new TaskRunnable(this, worker);
    }


    public abstract Object doInBackground(Object ... params);

    public void onPreExecute() {
    }

    public abstract void onPostExecute(Object result);

    public final void execute(Object ... params) {
        this.executeOnExecutor(defaultExecutor, params);
    }

    /**
     * A second call throws IllegalStateException, whether the first run is still going or done.
     * The params are stored before submission so the worker has them when the runnable starts.
     */
    public final BackgroundTask executeOnExecutor(Executor exec, Object ... params) {
        if (status != STATUS_IDLE) {
            switch (status) {
                case STATUS_RUNNING:
                    throw new IllegalStateException("Cannot execute task: the task is already running.");
                case STATUS_FINISHED:
                    throw new IllegalStateException("Cannot execute task: the task has already been executed (a task can be executed only once)");
            }
        }
        status = STATUS_RUNNING;
        this.onPreExecute();
        this.worker.params = params;
        exec.execute(this.runnable);
        return this;
    }

    static final int STATUS_IDLE = 1;
    static final int STATUS_RUNNING = 2;
    static final int STATUS_FINISHED = 3;

    static final int CORE_POOL_SIZE = 5;
    static final int MAXIMUM_POOL_SIZE = 128;
    /**
     * Five threads stay alive, and extra threads up to 128 exit after one idle second.
     */
    static final int KEEP_ALIVE = 1;

    public static final ThreadPoolExecutor THREAD_POOL_EXECUTOR;

    public static final TaskHandler mainHandler = new TaskHandler(0);
    public static volatile ExecutorService defaultExecutor;

    /**
     * Volatile because it is written on the calling thread and set to finished on the handler's
     * thread.
     */
    public volatile int status;
    public final AtomicBoolean cancelled;
    public final AtomicBoolean taskInvoked;
    public final TaskCallable worker;
    public final TaskRunnable runnable;

    static {
        ThreadFactory sThreadFactory = new TaskThreadFactory(0);
        BlockingQueue<Runnable> sPoolWorkQueue =
                new LinkedBlockingQueue<Runnable>(10);
        THREAD_POOL_EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE, KEEP_ALIVE,
                TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory, new ThreadPoolExecutor.DiscardOldestPolicy());
        // Tasks started with execute() run one after another on a single thread
        ExecutorService exec2
                = Executors.newSingleThreadExecutor(sThreadFactory);

        defaultExecutor = exec2;
    }
}
