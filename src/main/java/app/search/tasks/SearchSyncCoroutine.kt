/*
 * Syncs the search screen's view model lists. It requests all files, recent documents, my files
 * and bookmarks, in that order.
 */
package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.SearchActivity
import kotlinx.coroutines.CoroutineScope

/** Reloads the view model's file lists one after another. */
class SearchSyncCoroutine(val activity: SearchActivity) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope goes unused, and the four calls run strictly one after another.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dataViewModel.getAllFiles()
        activity.dataViewModel.getRecentDocList()
        activity.dataViewModel.getMyFiles()
        activity.dataViewModel.getBookmarkDocList()
    }
}
