// Stands in for androidx.core's ContextCompat lock object (R8-renamed).
package corecontent;

public final class ContextHelper {
    public static final Object lock = new Object();
}
