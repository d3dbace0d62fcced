// Stands in for androidx.core's BuildCompat extension-level table (R8-renamed): the levels BuildCompat registers.
package app.os.compat

object SdkLevels {
    private val levels = HashSet<Int>()

    fun register(level: Int) {
        levels.add(level)
    }
}
