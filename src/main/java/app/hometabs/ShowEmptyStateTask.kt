/*
 * Shows the empty-state container, refreshes the fragment's ad view and submits an empty list so
 * the adapter holds no rows.
 */
package app.hometabs

import android.view.View
import com.taltadex.officesuite.documents.viewer.ui.fragments.tabs.Latest_BookmarkFragment_search_module

class ShowEmptyStateTask(
    val fragment: Latest_BookmarkFragment_search_module, val grid: Boolean,
) {
    suspend operator fun invoke() {
        fragment.binding.emptyLayout.emptyContainer.visibility = View.VISIBLE
        fragment.refreshAdOnView()
        fragment.adapter.submitList(arrayListOf(), false, config.AppSettings.sortKey, null)
    }
}
