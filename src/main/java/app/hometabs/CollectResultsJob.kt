/*
 * Hands a new empty list, together with its fragment, to RecentFilesFragment.collectResults from
 * inside the given coroutine scope.
 */
package app.hometabs

import kotlinx.coroutines.CoroutineScope

class CollectResultsJob(val controller: RecentFilesFragment) {
    suspend fun run(scope: CoroutineScope) {
        with(scope) {
            val list = java.util.ArrayList<Any?>()
            RecentFilesFragment.collectResults(controller, list)
        }
    }
}
