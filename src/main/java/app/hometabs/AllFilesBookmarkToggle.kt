/*
 * Coroutine block behind the All tab's star. If the view model has no entry for the document's
 * path, the document is stored as bookmarked; otherwise its stored flag is flipped.
 */
package app.hometabs

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

class AllFilesBookmarkToggle(
    val fragment: AllFilesFragment,
    val model: DataModel,
    val path: String,
    val bookmarked: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run(scope)

    suspend fun run(scope: Any?) {
        // The lookup uses model.path but the flip is keyed by path, so bookmarked true leads to
        // addBookmark(path, false).
        if (fragment.dataViewModel.findDataModel(model.path).isEmpty()) {
            model.bookmarked = true
            fragment.dataViewModel.addDataModel(model)
        } else {
            fragment.dataViewModel.addBookmark(path, !bookmarked)
        }
    }
}
