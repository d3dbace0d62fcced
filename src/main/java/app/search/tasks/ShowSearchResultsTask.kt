/*
 * Coroutine body that passes results to SearchActivity.showResults for activity; it ignores its
 * CoroutineScope, so the dispatcher is chosen by whoever launches it.
 */
package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.SearchActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import kotlinx.coroutines.CoroutineScope

class ShowSearchResultsTask(
    private val activity: SearchActivity,
    private val results: List<DataModel>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SearchActivity.showResults(
            activity,
            results
        )
    }
}
