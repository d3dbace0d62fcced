/*
 * Sets or flips a document's bookmark from the documents search screen; invoke suspends, so
 * callers must run it inside a coroutine.
 */
package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

class DocumentsBookmarkToggle(
    private val activity: DocumentsActivity_search_module,
    private val model: DataModel,
    private val bookmarkKey: String,
    private val bookmarkFlag: Boolean
) {

    suspend fun invoke() {
        // An empty lookup for this path means the document is not stored yet, so it is saved
        // already marked as bookmarked.
        if (activity.dataViewModel.findDataModel(model.path).isEmpty()) {
            model.isBookmarked = true
            activity.dataViewModel.addDataModel(model)
        } else {
            // Already stored: writes the inverse of the flag the caller passed, so a true flag
            // becomes false.
            activity.dataViewModel.addBookmark(
                bookmarkKey,
                !bookmarkFlag
            )
        }
    }
}
