/*
 * Hands the given list to the fragment's adapter, passing false, the shared sort key from the app
 * settings and null as the remaining arguments.
 */
package app.hometabs

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.ui.fragments.tabs.Latest_BookmarkFragment_search_module

class SubmitListTask(
    val fragment: Latest_BookmarkFragment_search_module,
    val list: List<DataModel>, val grid: Boolean,
) {
    suspend operator fun invoke() {
        fragment.adapter.submitList(list, false, config.AppSettings.sortKey, null)
    }
}
