// Stands in for androidx.core.util.Pools.SimplePool (R8-renamed): a fixed-size pool of reusable instances.
package pool

open class Pool<T : Any>(poolSize: Int, val kind: Int) {
    private val items = arrayOfNulls<Any>(poolSize)
    private var count = 0

    @Suppress("UNCHECKED_CAST")
    open fun acquire(): T? {
        if (count == 0) return null
        val item = items[--count] as T
        items[count] = null
        return item
    }

    open fun release(instance: T): Boolean {
        if (count == items.size || items.take(count).any { it === instance }) return false
        items[count++] = instance
        return true
    }
}
