/*
 * Hands out MainThread's executor; each call builds a new Handler on the main looper.
 */
package mainthread;

import java.util.concurrent.Executor;

public final class MainThreadScheduler {
    private MainThreadScheduler() {
    }

    public static Executor get() {
        return MainThread.scheduler();
    }
}
