// Stands in for an R8-merged holder (chosen by kind) that keeps one wrapped object, e.g. androidx.sqlite's database-wrapper ref.
package cache

class PageCache(val kind: Int, val owner: Any?) {
    @JvmField
    var wrapper: Any? = null
}
