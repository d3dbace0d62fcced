/*
 * A ConsumerObserver under another name: results go to its consumer, errors are rethrown.
 */
package observers;

import java.util.function.Consumer;

public class CallbackObserver extends ConsumerObserver {
    public CallbackObserver(Consumer<Object> consumer) {
        super(consumer);
    }
}
