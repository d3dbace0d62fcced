/*
 * Runs as a suspend block on a coroutine scope and ignores the scope, passing the constructor's
 * fragment and model to addBookmark. addBookmark looks up the model's path in the fragment's
 * dataViewModel to choose between storing a new record and updating a stored one.
 */
package app.search

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module

class AddBookmarkLambda(private val fragment: SearchFragment_search_module, private val model: DataModel, private val path: String, private val bookmarked: Boolean) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = addBookmark(fragment, model)

    // Stores the model as bookmarked if it is not saved yet, otherwise flips the saved bookmark state.
    suspend fun addBookmark(fragment: SearchFragment_search_module, model: DataModel) {
        if (fragment.dataViewModel.findDataModel(model.path).isEmpty()) {
            // Set before adding, so a newly stored record starts out bookmarked.
            model.isBookmarked = true
            fragment.dataViewModel.addDataModel(model)
        } else {
            // Takes the constructor's path and bookmarked flag rather than the model argument, so
            // the stored state becomes the inverse of bookmarked.
            fragment.dataViewModel.addBookmark(path, !bookmarked)
        }
    }
}
