/*
 * Exposes the shared cached thread pool from WorkerPools as the background executor.
 */
package schedulers;

import java.util.concurrent.Executor;

import workers.WorkerPools;

public final class WorkerSchedulers {
    public static final Executor background = WorkerPools.BACKGROUND;

    private WorkerSchedulers() {
    }
}
