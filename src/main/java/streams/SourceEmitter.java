package streams;

import java.util.concurrent.atomic.AtomicReference;

import disposal.DisposalState;

/** Collects what a StreamSource emits; its state turns DISPOSED once the source is done. */
public class SourceEmitter extends AtomicReference<Object> {
    public final Collector observer = new Collector();

    public void emit(Object value) {
        if (get() != DisposalState.DISPOSED) {
            observer.value = value;
        }
    }

    public static final class Collector {
        public Object value;
        public boolean completed;

        public void complete() {
            completed = true;
        }
    }
}
