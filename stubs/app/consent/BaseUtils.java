// Stands in for the R8-merged static-helpers class (androidx.core ContextCompat, CoroutineAdapter ...) that UiUtils extends: only the members called.
package app.consent;

import android.content.Context;
import android.os.Process;

import app.results.TopicsFlow;
import kotlinx.coroutines.Deferred;

public abstract class BaseUtils {
    /** The factory RequestQueue's component constructor hands on (AdMob dagger, R8-merged here). */
    public static final Object factory = new Object();

    /** ContextCompat.checkSelfPermission. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** CoroutineAdapter.asListenableFuture: wraps the launched result. */
    public static TopicsFlow toFlow(Deferred<?> deferred) {
        return new TopicsFlow(deferred);
    }
}
