// Stand-in for Firebase transport-runtime's synchronization exception (the event store's lock could not be taken).
package locking;

public class SyncException extends RuntimeException {
    public SyncException(String message) { super(message); }
}
