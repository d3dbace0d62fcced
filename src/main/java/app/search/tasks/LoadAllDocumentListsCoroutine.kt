/*
 * Asks the dashboard's view model, inside one suspend function, for all files, then recent
 * documents, my files and bookmarked documents, in that fixed order, each call made after the
 * previous returns.
 */
package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module

class LoadAllDocumentListsCoroutine(private val activity: DashboardActivity_search_module) {

    suspend fun run() {
        // Call getAllFiles
        activity.dataViewModel.getAllFiles()

        // Call getRecentDocList
        activity.dataViewModel.getRecentDocList()

        // Call getMyFiles
        activity.dataViewModel.getMyFiles()

        // Call getBookmarkDocList
        activity.dataViewModel.getBookmarkDocList()
    }
}
