/*
 * Opens a document picked on the Recent tab through DocumentListUtils.openDocument, using the
 * fragment's view model; every mode value takes this path.
 */
package app.hometabs

import androidx.fragment.app.FragmentActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

class OpenRecentDocumentAction(
    private val activity: FragmentActivity,
    private val model: DataModel,
    private val fragment: RecentFilesFragment,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        // Mode only picks a branch, and both branches pass the same arguments.
        when (mode) {
            0 -> app.util.DocumentListUtils.openDocument(activity, model, fragment.dataViewModel)
            else -> app.util.DocumentListUtils.openDocument(activity, model, fragment.dataViewModel)
        }
    }
}
