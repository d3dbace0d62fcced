package streams;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import observers.CallbackObserver;
import sources.CallableSource;

public class SourceStream extends CallableSource {
    public SourceStream(Callable<?> callable) {
        super(callable);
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
