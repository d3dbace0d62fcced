package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module
import kotlinx.coroutines.CoroutineScope

/** Reloads the view model's file lists one after another. */
class DashboardRefreshCoroutine(val activity: DashboardActivity_search_module) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Each list reload is called in sequence, on whichever dispatcher the launching scope
     * supplies.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.dataViewModel.getAllFiles()
        activity.dataViewModel.getRecentDocList()
        activity.dataViewModel.getMyFiles()
        activity.dataViewModel.getBookmarkDocList()
    }
}
