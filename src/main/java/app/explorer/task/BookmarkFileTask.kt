/*
 * Bookmarks a file through the view model. A path with no stored record gets the model itself
 * saved, already marked as bookmarked, and otherwise the bookmark flag is written by path.
 */
package app.explorer.task

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module

class BookmarkFileTask(
    private val viewModel: DataViewModel_search_module,
    private val model: DataModel,
    private val sourceModel: DataModel
) {
    suspend fun execute() {
        val existingModels = viewModel.findDataModel(model.path)
        if (existingModels.isEmpty()) {
            model.isBookmarked = true
            viewModel.addDataModel(model)
        } else {
            // The existing record gets sourceModel's path and its current flag, not model's, so
            // the flag is copied as it is rather than set to true.
            viewModel.addBookmarkByPath(sourceModel.path, sourceModel.isBookmarked)
        }
    }
}
