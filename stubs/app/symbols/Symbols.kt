// Stands in for kotlinx.coroutines.internal's NULL symbol, the marker a StateFlow stores for a null value.
package app.symbols

object Symbols {
    @JvmField
    val NULL = Any()
}
