/*
 * Hides the fragment's progress bar with GONE, so it stops taking layout space.
 */
package app.hometabs

import android.view.View
import com.taltadex.officesuite.documents.viewer.ui.fragments.tabs.Latest_BookmarkFragment_search_module

class HideProgressTask(val fragment: Latest_BookmarkFragment_search_module) {
    suspend operator fun invoke() {
        fragment.binding.progressBar.visibility = View.GONE
    }
}
