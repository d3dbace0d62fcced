package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module
import kotlinx.coroutines.CoroutineScope

/** Reloads the view model's file lists one after another. */
class DashboardLoadCoroutine(val activity: DashboardActivity_search_module) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Called from a launch. The four lists reload one after another in this fixed order, on the
     * launching dispatcher.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dataViewModel.getAllFiles()
        activity.dataViewModel.getRecentDocList()
        activity.dataViewModel.getMyFiles()
        activity.dataViewModel.getBookmarkDocList()
    }
}
