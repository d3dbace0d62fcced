/*
 * Empties the fragment's file list, drops recycled row views, then tells the adapter to redraw
 * everything.
 */
package app.hometabs

import com.taltadex.officesuite.documents.viewer.ui.fragments.tabs.Latest_BookmarkFragment_search_module

class ClearListTask(val fragment: Latest_BookmarkFragment_search_module) {
    suspend operator fun invoke() {
        fragment.filesList.clear()
        fragment.binding.recyclerView.recycledViewPool.clear()
        fragment.adapter.notifyDataSetChanged()
    }
}
