/*
 * Creates each thread with a numbered name taken from a per-factory counter that starts at 1.
 */
package app.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Names BackgroundTask's worker threads "BackgroundTask #n". */
public final class TaskThreadFactory implements ThreadFactory {
    public final int kind;
    private final AtomicInteger count = new AtomicInteger(1);

    public TaskThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        // The atomic getAndIncrement keeps numbers distinct even when threads are created
        // concurrently.
        return new Thread(r, "BackgroundTask #" + count.getAndIncrement());
    }
}
