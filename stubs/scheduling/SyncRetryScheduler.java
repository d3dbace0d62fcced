// Stand-in for Firebase transport-runtime's work scheduler: plans the next upload attempt of a job.
package scheduling;

import app.metrics.SyncJob;

public interface SyncRetryScheduler {
    void schedule(SyncJob job, int attempt, boolean force);
}
