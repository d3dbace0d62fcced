package app.pool

import pool.Pool

/**
 * A pool whose [release] and [acquire] are guarded by a private lock,
 * so it can be shared between threads.
 *
 * @param <T> The type of the pooled objects.
 */
class SynchronizedPool<T : Any>(poolSize: Int) : Pool<T>(poolSize, 1) {
    /**
     * A private lock object, so outside code cannot synchronize on it and stall pool calls.
     */
    private val lock = Any()

    override fun release(instance: T) = synchronized(lock) {
        super.release(instance)
    }

    override fun acquire() = synchronized(lock) {
        super.acquire()
    }
}
