/*
 * Opens one search result through DocumentListUtils, wrapped as a () -> Unit so it can be handed
 * to code expecting a plain callback.
 */
package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.SearchActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import app.util.DocumentListUtils

class SearchResultAction(
    private val activity: SearchActivity,
    private val model: DataModel,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        performAction()
    }

 fun performAction() {
        // Both branches are identical, so any mode value opens the document the same way.
        when (mode) {
            0 -> DocumentListUtils.openDocument(activity, model, activity.dataViewModel)
            else -> DocumentListUtils.openDocument(activity, model, activity.dataViewModel)
        }
    }
}
