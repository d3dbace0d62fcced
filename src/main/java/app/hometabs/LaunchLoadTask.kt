/*
 * Clears the fragment's current rows on the main thread, then passes the new list to a completion
 * handler with kind 1, so that loading follows the clear.
 */
package app.hometabs

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.ui.fragments.tabs.Latest_BookmarkFragment_search_module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LaunchLoadTask(
    val fragment: Latest_BookmarkFragment_search_module,
    val list: List<DataModel>,
) {
    /**
     * Returns as soon as the job is launched, so neither the clear nor the load has finished when
     * this call ends.
     */
    suspend operator fun invoke() {
        val clearTask = ClearListTask(fragment)
        // Files load only after clearing finishes, because the kind 1 handler starts LoadFilesTask
        // on Default.
        GlobalScope.launch(Dispatchers.Main) {
            clearTask()
        }.invokeOnCompletion(StarredListCompletionHandler(fragment, list, 1))
    }
}
