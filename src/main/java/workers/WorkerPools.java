package workers;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The background pool that archive commands run on. */
public final class WorkerPools {
    public static final Executor BACKGROUND = Executors.newCachedThreadPool();

    private WorkerPools() {
    }
}
