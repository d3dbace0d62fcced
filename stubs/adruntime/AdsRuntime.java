// Stands in for AdMob's internal runtime (R8-renamed): its exception reporter logs.
package adruntime;

import android.util.Log;

public final class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final Reporter exceptionReporter = new Reporter();

    public static final class Reporter {
        public void report(String name, Throwable t) {
            Log.w("AdsRuntime", name, t);
        }
    }
}
