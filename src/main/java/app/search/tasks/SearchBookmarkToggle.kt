/*
 * Bookmarks a result from the search screen: a path with no stored record is saved as a new,
 * bookmarked model; otherwise the bookmark stored under bookmarkKey is set to the inverse of
 * bookmarkFlag.
 */
package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.SearchActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

class SearchBookmarkToggle(
    private val activity: SearchActivity,
    private val model: DataModel,
    private val bookmarkKey: String,
    private val bookmarkFlag: Boolean
) {

    suspend fun invoke() {
        if (activity.dataViewModel.findDataModel(model.path).isEmpty()) {
            model.isBookmarked = true
            activity.dataViewModel.addDataModel(model)
        } else {
            activity.dataViewModel.addBookmark(bookmarkKey, !bookmarkFlag)
        }
    }
}
