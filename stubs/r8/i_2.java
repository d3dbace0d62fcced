// Stand-in for Play services' TaskCompletionSource (shrunk r8.i_2): a is its Task; b sets the result, c the failure.
package r8;

import java.util.ArrayList;
import java.util.List;

public final class i_2 {
    public final Task a = new Task();

    public void b(Object result) {
        a.complete(result, null);
    }

    public void c(Exception failure) {
        a.complete(null, failure);
    }

    /** The Task; b adds a completion listener, which runs at once if the task is already done. */
    public static final class Task {
        private final List<Listener> listeners = new ArrayList<>();
        private boolean done;
        public Object result;
        public Exception failure;

        public void b(Listener listener) {
            synchronized (this) {
                if (!done) {
                    listeners.add(listener);
                    return;
                }
            }
            listener.onComplete(this);
        }

        public boolean isSuccessful() {
            return done && failure == null;
        }

        void complete(Object value, Exception error) {
            List<Listener> waiting;
            synchronized (this) {
                result = value;
                failure = error;
                done = true;
                waiting = new ArrayList<>(listeners);
                listeners.clear();
            }
            for (Listener l : waiting) l.onComplete(this);
        }
    }

    /** OnCompleteListener. */
    public interface Listener {
        void onComplete(Task task);
    }
}
