/*
 * Keeps one value in a volatile field that is read without locking and written under the object's
 * lock, with null stored as Symbols.NULL. generation counts updates: an even count means idle, and
 * an odd count means a setter is still finishing.
 */
package app.flow

import app.flowbase.FlowBase
import app.symbols.Symbols
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

public class StateFlowImpl<T>(initialState: Any?) : FlowBase(), ValueFlow<T> {


    @JvmField
    public var generation = 0

    public companion object {
        /**
         * Bound to the field by the name "_state", so renaming that field makes newUpdater throw
         * when the class loads.
         */
        @JvmField
        public val stateUpdater: AtomicReferenceFieldUpdater<StateFlowImpl<*>, Any> =
            AtomicReferenceFieldUpdater.newUpdater(
                StateFlowImpl::class.java,
                Any::class.java,
                "_state"
            )
    }

    @Volatile
    private var _state: Any? = initialState

    override var value: T
        get() {
            val state = stateUpdater.get(this)
            @Suppress("UNCHECKED_CAST")
            return (if (state === Symbols.NULL) null else state) as T
        }

        set(newValue) {
            val newState = newValue ?: Symbols.NULL
            var curSequence: Int
            synchronized(this)
            {
                // Compared with equals, so setting an equal value does nothing.
                if (stateUpdater.get(this) == newState) return
                stateUpdater.set(this, newState)
                curSequence = generation
                // A setter that finds an odd count adds 2 and leaves, so 1 becomes 3. The running
                // setter's loop then sees 3 instead of 1, adopts it, and on the next pass sets 4.
                if (curSequence and 1 != 0) {
                    generation = curSequence + 2
                    return
                }
                curSequence++
                // an odd sequence marks an update in progress
                generation = curSequence
            }           // release the lock
            while (true) {
                synchronized(this)
                {
                    if (generation == curSequence) {
                        generation = curSequence + 1
                        return
                    }
                    curSequence = generation
                }
            }
        }


}
