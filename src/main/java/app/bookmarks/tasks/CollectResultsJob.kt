package app.bookmarks.tasks

import kotlinx.coroutines.CoroutineScope

class CollectResultsJob(val controller: ExplorerFragment) {
    suspend fun run(scope: CoroutineScope) {
        with(scope) {
            // Each run starts from a new empty list.
            val list = java.util.ArrayList<Any?>()
            ExplorerFragment.collectResults(controller, list)
        }
    }
}
