/*
 * Runs as a coroutine completion handler and never reads the throwable, so the follow-up starts
 * whether the job finished or failed: mode 0 applies the files on the main dispatcher through
 * ApplyItemsTask, and any other mode refreshes them on the default dispatcher through
 * RefreshResultsJob.
 */
package app.hometabs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompletionCallback(
    val controller: RecentFilesFragment,
    val files: List<Any?>,
    val mode: Int
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        when (mode) {
            0 -> {
                GlobalScope.launch(Dispatchers.Main) {
                    ApplyItemsTask(controller, files).run(this)
                }
            }
            else -> {
                GlobalScope.launch(Dispatchers.Default) {
                    RefreshResultsJob(controller, files).run(this)
                }
            }
        }
    }
}
