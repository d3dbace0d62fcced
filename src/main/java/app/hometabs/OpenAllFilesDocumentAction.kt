/*
 * Opens a document picked on the All tab by passing the activity, the model and the fragment's
 * view model to DocumentListUtils.openDocument.
 */
package app.hometabs

import androidx.fragment.app.FragmentActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

class OpenAllFilesDocumentAction(
    val activity: FragmentActivity,
    val model: DataModel,
    val fragment: AllFilesFragment,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Mode 0 and every other mode make the same call.
        when (mode) {
            0 -> {
                app.util.DocumentListUtils.openDocument(activity, model, fragment.dataViewModel)
            }
            else -> {
                app.util.DocumentListUtils.openDocument(activity, model, fragment.dataViewModel)
            }
        }
    }
}
