package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Reloads the view model's file lists one after another. */
class DashboardLoadCoroutine(val activity: DashboardActivity_search_module) :
    suspend (CoroutineScope) -> Unit {
    /** The form the dashboard calls, with the (unused) continuation slot of a coroutine body. */
    constructor(activity: DashboardActivity_search_module, completion: Continuation<*>?) : this(activity)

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
