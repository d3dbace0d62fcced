// Stand-in for Play services measurement's session preferences (app.engine.SessionPreferences, R8-renamed): kept in memory.
package app.engine;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class SessionPreferences {
    public final AtomicBoolean sessionPending = new AtomicBoolean();
    public final AtomicLong lastEventTime = new AtomicLong();
    public final AtomicLong sessionId = new AtomicLong();
    public final AtomicReference<String> pendingReferrer = new AtomicReference<>();
    public long sessionTimeoutMillis = 30 * 60 * 1000L;

    public boolean isSessionExpired(long now) {
        return now - lastEventTime.get() > sessionTimeoutMillis;
    }
}
