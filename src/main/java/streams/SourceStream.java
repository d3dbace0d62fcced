/*
 * Rx-style names over CallableSource. subscribeOn and observeOn set the worker and receiver
 * executors, and subscribeWith starts the work and hands back the same observer.
 */
package streams;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import observers.CallbackObserver;
import sources.CallableSource;
import sources.StreamSource;

public class SourceStream extends CallableSource {
    public SourceStream(Callable<?> callable) {
        super(callable);
    }

    /** Runs the source with an emitter and delivers the last value it emitted. */
    public static SourceStream fromSource(StreamSource source) {
        return new SourceStream(() -> {
            SourceEmitter emitter = new SourceEmitter();
            // An exception from the source leaves the callable, so it reaches the observer's
            // onError.
            source.subscribe(emitter);
            // Only the last value emitted is kept, and completion is not checked. A source that
            // emits nothing yields null, and null goes to onSuccess.
            return emitter.observer.value;
        });
    }

    public SourceStream subscribeOn(Executor executor) {
        runOn(executor);
        return this;
    }

    public SourceStream observeOn(Executor executor) {
        deliverOn(executor);
        return this;
    }

    public CallbackObserver subscribeWith(CallbackObserver observer) {
        subscribe(observer);
        return observer;
    }
}
