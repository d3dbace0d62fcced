/*
 * Completion handler for the Starred tab's list. It ignores the Throwable it receives, and kind
 * decides which task runs with the fragment and list.
 */
package app.hometabs

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.ui.fragments.tabs.Latest_BookmarkFragment_search_module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StarredListCompletionHandler(
    val fragment: Latest_BookmarkFragment_search_module, val list: List<DataModel>, val kind: Int,
) : Function1<Throwable?, Unit> {
    override fun invoke(e: Throwable?) {
        when (kind) {
            // Kind 0 runs UpdateEmptyViewTask on the main thread; any other kind runs
            // LoadFilesTask on the Default dispatcher.
            0 -> GlobalScope.launch(Dispatchers.Main) { UpdateEmptyViewTask(fragment, list)() }
            else -> GlobalScope.launch(Dispatchers.Default) { LoadFilesTask(fragment, list)() }
        }
    }
}
