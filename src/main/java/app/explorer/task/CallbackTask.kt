/*
 * Runs an optional callback once; a null callback does nothing.
 */
package app.explorer.task

class CallbackTask(
    private val callback: (() -> Unit)?
) {
    suspend fun execute() {
        callback?.invoke()
    }
}
