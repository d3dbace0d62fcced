/*
 * Refreshes the search screen's view model lists. It requests all files, recent documents, my
 * files and bookmarks, in that order.
 */
package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.SearchActivity
import kotlinx.coroutines.CoroutineScope

/** Reloads the view model's file lists one after another. */
class SearchRefreshCoroutine(val activity: SearchActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is unused, and each call completes or suspends before the next one begins.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dataViewModel.getAllFiles()
        activity.dataViewModel.getRecentDocList()
        activity.dataViewModel.getMyFiles()
        activity.dataViewModel.getBookmarkDocList()
    }
}
