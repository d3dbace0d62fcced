/*
 * Star toggle for the Starred tab, run as a coroutine block. The scope is ignored and the work is
 * passed to the no-argument invoke.
 */
package app.hometabs

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.ui.fragments.tabs.Latest_BookmarkFragment_search_module

class StarredBookmarkToggle(
    val fragment: Latest_BookmarkFragment_search_module,
    val model: DataModel, val query: String, val bookmarkFlag: Boolean,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // With no entry under model.path, the document is added as bookmarked. Otherwise the entry
        // for query becomes !bookmarkFlag, so bookmarkFlag false stores true.
        if (fragment.dataViewModel.findDataModel(model.path).isEmpty()) {
            model.bookmarked = true
            fragment.dataViewModel.addDataModel(model)
        } else {
            fragment.dataViewModel.addBookmark(query, !bookmarkFlag)
        }
    }
}
