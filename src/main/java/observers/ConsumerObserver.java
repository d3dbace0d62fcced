package observers;

import java.util.function.Consumer;

/** Hands a result to its consumer; an error has no handler, so it is thrown on the delivering thread. */
public class ConsumerObserver {
    private final Consumer<Object> consumer;

    public ConsumerObserver(Consumer<Object> consumer) {
        this.consumer = consumer;
    }

    public void onSuccess(Object result) {
        consumer.accept(result);
    }

    public void onError(Throwable error) {
        throw new RuntimeException(error);
    }
}
