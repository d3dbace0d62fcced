package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

/**
 * Appends to results every item of activity.files whose name contains query, ignoring case under
 * the default locale. results is cleared first, so a reused list holds only this query's matches. An
 * empty query matches every item.
 */
class FilterDocumentsTask(
    private val activity: DocumentsActivity_search_module,
    private val query: CharSequence,
    private val results: MutableList<DataModel>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        results.clear()
        // Order of results follows activity.files.
        for (item in activity.files) {
            if (item.name.lowercase(Locale.getDefault()).contains(query.toString().lowercase(Locale.getDefault()))) {
                results.add(item)
            }
        }
    }
}
