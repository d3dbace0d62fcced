/*
 * Packages opening one document from the documents search screen as a () -> Unit, so it can be
 * passed wherever a plain callback is expected.
 */
package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import app.util.DocumentListUtils

class DocumentsResultAction(
    private val activity: DocumentsActivity_search_module,
    private val model: DataModel,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        performAction()
    }

 fun performAction() {
        // Both branches make the same call, so any mode value gives the same result.
        when (mode) {
            0 -> DocumentListUtils.openDocument(activity, model, activity.dataViewModel)
            else -> DocumentListUtils.openDocument(activity, model, activity.dataViewModel)
        }
    }
}
