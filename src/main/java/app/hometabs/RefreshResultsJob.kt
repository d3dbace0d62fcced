/*
 * Reads the grid setting, then, if there are files, binds them on the main dispatcher and, once
 * that job completes, has CompletionCallback mode 0 apply them; with no files it collects results
 * instead. A separate main-dispatcher launch hides the progress bar, with no set order relative to
 * the binding job.
 */
package app.hometabs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RefreshResultsJob(
    val controller: RecentFilesFragment,
    val files: List<Any?>
) {
    suspend fun run(scope: CoroutineScope) {
        with(scope) {
            val isGrid: Boolean = controller.sharedPref.getBoolean("GridValue")
            if (files.isNotEmpty()) {
                GlobalScope.launch(Dispatchers.Main) {
                    BindItemsTask(controller, files, isGrid).run(this)
                }.invokeOnCompletion(CompletionCallback(controller, files, 0))
            } else {
                GlobalScope.launch(Dispatchers.Main) {
                    CollectResultsJob(controller).run(this)
                }
            }
            GlobalScope.launch(Dispatchers.Main) {
                HideProgressJob(controller).run(this)
            }
        }
    }
}
