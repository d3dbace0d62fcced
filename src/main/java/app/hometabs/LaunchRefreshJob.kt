package app.hometabs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LaunchRefreshJob(
    val controller: RecentFilesFragment,
    val files: List<Any?>
) {
    /**
     * Even if loading fails or is cancelled, CompletionCallback mode 1 still starts
     * RefreshResultsJob on the Default dispatcher.
     */
    suspend fun run(scope: CoroutineScope) {
        // Refresh the results on a background dispatcher once loading has finished
        GlobalScope.launch(Dispatchers.Main) {
            LoadFilesJob(controller).run(this)
        }.invokeOnCompletion(CompletionCallback(controller, files, 1))
    }
}
