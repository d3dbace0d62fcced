/*
 * Packages the opening of one chosen document as a no-argument function value, so an ad manager
 * can hold it and run it later; running it passes the held activity, document and the fragment's
 * view model to DocumentListUtils.openDocument.
 */
package app.search

import androidx.fragment.app.FragmentActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module

// Opens the selected document once the ad flow has finished.
class OpenDocumentAction(
    private val activity: FragmentActivity,
    private val doc: DataModel,
    private val fragment: SearchFragment_search_module,
    private val kind: Int,
) : () -> Unit {
    /**
     * invoke delegates to runOpen, so the action can also be called by name.
     */
    override fun invoke() = runOpen()

    fun runOpen() {
        when (kind) {
            0 -> {
                app.util.DocumentListUtils.openDocument(activity, doc, fragment.dataViewModel)
            }
            else -> {
                app.util.DocumentListUtils.openDocument(activity, doc, fragment.dataViewModel)
            }
        }
    }
}
