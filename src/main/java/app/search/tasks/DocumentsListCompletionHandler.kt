/*
 * Reacts to the end of a document load by showing items in a DocumentsActivity_search_module: kind
 * 0 hands them to ApplySearchResultsTask on the main thread, and any other kind pushes them
 * straight into the activity's adapter.
 */
package app.search.tasks

import config.AppSettings
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DocumentsListCompletionHandler(
    private val activity: DocumentsActivity_search_module,
    private val items: List<DataModel>,
    private val kind: Int
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // throwable is not read, so both branches behave the same after success or failure.
        when (kind) {
            0 -> GlobalScope.launch(
                Dispatchers.Main,
                block = ApplySearchResultsTask(activity, items)
            )
            else -> {
                // This runs on whatever thread calls invoke and reads network state and
                // AppSettings.sortKey at that moment.
                val adapter = activity.adapter
                val connectionState = activity.utilsViewModel.isConnectedToNetwork(activity)
                adapter.updateList(
                    items,
                    connectionState,
                    AppSettings.sortKey,
                    DocumentLoadLambda(activity, 1)
                )
            }
        }
    }
}
