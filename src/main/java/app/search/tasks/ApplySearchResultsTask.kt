package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import kotlinx.coroutines.CoroutineScope

/**
 * DocumentsListCompletionHandler launches this on Dispatchers.Main for kind 0, so loadFiles runs on the main
 * thread.
 */
class ApplySearchResultsTask(
    private val activity: DocumentsActivity_search_module,
    private val results: List<DataModel>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val tabIndex = DocumentsActivity_search_module.DEFAULT_TAB
        activity.loadFiles(results)
    }
}
