// Stand-in for Firebase transport-runtime's uploader: context, event store, scheduler, lock guard and the upload.
package scheduling;

import android.content.Context;

import app.metrics.SyncJob;

public interface SyncRequest {
    Context getContext();
    Object getEventStore();
    Object getScheduler();
    Object getGuard();
    void performUpload(SyncJob job, int attempt);
}
