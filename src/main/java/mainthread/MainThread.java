package mainthread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs work on the main thread, where results reach the screens. */
public final class MainThread {
    private MainThread() {
    }

    public static Executor scheduler() {
        Handler handler = new Handler(Looper.getMainLooper());
        return handler::post;
    }
}
