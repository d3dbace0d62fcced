package disposal;

import java.util.concurrent.atomic.AtomicReference;

/** Marks an emitter as finished: it takes no more values. */
public enum DisposalState {
    DISPOSED;

    public static boolean dispose(AtomicReference<Object> ref) {
        return ref.getAndSet(DISPOSED) != DISPOSED;
    }
}
