/*
 * Both executors default to running inline, so without runOn the callable runs inside subscribe on
 * the caller's thread. runOn and deliverOn return this for chaining, and they must come before
 * subscribe.
 */
package sources;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import observers.ConsumerObserver;

/** Runs one Callable on the runOn executor and hands its result to an observer on the deliverOn executor. */
public class CallableSource {
    private final Callable<?> callable;
    private Executor worker = Runnable::run;
    private Executor receiver = Runnable::run;

    public CallableSource(Callable<?> callable) {
        this.callable = callable;
    }

    public CallableSource runOn(Executor executor) {
        worker = executor;
        return this;
    }

    public CallableSource deliverOn(Executor executor) {
        receiver = executor;
        return this;
    }

    public void subscribe(ConsumerObserver observer) {
        worker.execute(() -> {
            Object result;
            try {
                result = callable.call();
            } catch (Throwable t) {
                receiver.execute(() -> observer.onError(t));
                // Returning here means onSuccess is never called after onError.
                return;
            }
            receiver.execute(() -> observer.onSuccess(result));
        });
    }
}
