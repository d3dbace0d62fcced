package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reloads the view model's file lists one after another. */
class DashboardRefreshCoroutine(val activity: DashboardActivity_search_module) :
    suspend (CoroutineScope) -> Unit {
    /** The form the dashboard calls, with the (unused) continuation slot of a coroutine body. */
    constructor(activity: DashboardActivity_search_module, completion: Continuation<*>?) : this(activity)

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
