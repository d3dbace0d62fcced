/*
 * Puts a loaded file list on screen: a non-empty list becomes the fragment's list and is submitted
 * to the adapter, an empty one shows the empty state, and the progress bar is hidden either way.
 */
package app.hometabs

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.ui.fragments.tabs.Latest_BookmarkFragment_search_module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoadFilesTask(
    val fragment: Latest_BookmarkFragment_search_module,
    val list: List<DataModel>,
) {
    suspend operator fun invoke() {
        val grid = fragment.sharedPref.getBoolean("GridValue")
        val hasResults = list.isNotEmpty()
        when {
            hasResults -> {
                fragment.filesList = list as MutableList<DataModel>
                // The registered handler runs once the submit job completes, whether normally, by
                // failure or by cancellation.
                GlobalScope.launch(Dispatchers.Main) {
                    SubmitListTask(fragment, list, grid)()
                }.invokeOnCompletion(StarredListCompletionHandler(fragment, list, 0))
            }
            else -> GlobalScope.launch(Dispatchers.Main) {
                ShowEmptyStateTask(fragment, grid)()
            }
        }
        GlobalScope.launch(Dispatchers.Main) {
            HideProgressTask(fragment)()
        }
    }
}
