// Stand-in for Play services measurement's service context (app.engine.AnalyticsContext, R8-renamed): preferences, clock, logger, session manager and event recorder; it records nothing.
package app.engine;

import android.os.Bundle;
import android.util.Log;

import timing.Clock;

public class AnalyticsContext {
    public final FeatureFlags flags = new FeatureFlags();
    private final SessionPreferences preferences = new SessionPreferences();
    private final Clock clock = new Clock();
    private final Logger logger = new Logger();
    private final SessionManager sessionManager = new SessionManager();
    private final EventRecorder eventRecorder = new EventRecorder();

    public void checkOnWorkerThread() {}

    public void ensureInitialized() {}

    public SessionPreferences getPreferences() { return preferences; }

    public Object getClock() { return clock; }

    public Logger getLogger() { return logger; }

    public SessionManager getSessionManager() { return sessionManager; }

    public EventRecorder getEventRecorder() { return eventRecorder; }

    public static class Logger {
        public final Level info = new Level();
    }

    public static class Level {
        public void log(String message) {
            Log.i("Measurement", message);
        }

        public void logValue(Object value, String message) {
            Log.i("Measurement", message + ": " + value);
        }
    }

    public static class SessionManager {
        public void resetSession() {}
    }

    public static class EventRecorder {
        public void setUserProperty(String origin, String name, Object value, long time) {}

        public void logEvent(long time, Bundle params, String origin, String name) {}
    }
}
