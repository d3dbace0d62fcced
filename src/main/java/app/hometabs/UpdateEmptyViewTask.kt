/*
 * Decides from the list size whether the empty-state container shows: with zero or one item it is
 * shown with its icon and text hidden, otherwise it is removed from the layout.
 */
package app.hometabs

import android.view.View
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.ui.fragments.tabs.Latest_BookmarkFragment_search_module

class UpdateEmptyViewTask(
    val fragment: Latest_BookmarkFragment_search_module,
    val list: List<DataModel>,
) {
    suspend operator fun invoke() {
        fragment.binding.emptyLayout.emptyContainer.visibility = View.GONE
        if (list.size <= 1) {
            fragment.binding.emptyLayout.emptyContainer.visibility = View.VISIBLE
            // INVISIBLE keeps the icon's and text's space in the layout, unlike GONE.
            fragment.binding.emptyLayout.iconView.visibility = View.INVISIBLE
            fragment.binding.emptyLayout.textView.visibility = View.INVISIBLE
            fragment.refreshAdOnView()
        } else fragment.binding.emptyLayout.emptyContainer.visibility = View.GONE
    }
}
