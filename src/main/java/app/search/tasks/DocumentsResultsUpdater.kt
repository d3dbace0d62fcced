/*
 * Shows or hides the search placeholder according to how many results there are, then refreshes
 * the activity's list. update() reads only the size of results, and writes to the activity's
 * binding and adapter.
 */
package app.search.tasks

import android.view.View
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module

class DocumentsResultsUpdater(
    private val activity: DocumentsActivity_search_module,
    private val results: List<*>
) {
    fun update() {
        val defaultTab = DocumentsActivity_search_module.DEFAULT_TAB
        // With no results, the placeholder container, its icon and its message are all shown, and
        // the native ad is updated.
        if (results.isEmpty()) {
            with(activity) {
                binding.placeholderLayout.placeholderContainer.visibility = View.VISIBLE
                binding.placeholderLayout.emptyIcon.visibility = View.VISIBLE
                binding.placeholderLayout.emptyMessage.visibility = View.VISIBLE
                updateNativeAd()
            }
        } else if (results.size > 1) {
            // Two or more results hide the whole placeholder and do not call updateNativeAd.
            activity.binding.placeholderLayout.placeholderContainer.visibility = View.GONE
        } else {
            // Exactly one result keeps the container visible but makes the icon and message
            // invisible, so they still take up their space in the layout.
            with(activity) {
                updateNativeAd()
                binding.placeholderLayout.placeholderContainer.visibility = View.VISIBLE
                binding.placeholderLayout.emptyIcon.visibility = View.INVISIBLE
                binding.placeholderLayout.emptyMessage.visibility = View.INVISIBLE
            }
        }
        with(activity) {
            binding.contentLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            // Clearing the pool makes the list build new view holders on its next layout instead
            // of reusing pooled ones; the adapter is notified after that.
            binding.recyclerView.recycledViewPool.clear()
            adapter.notifyDataSetChanged()
        }
    }
}
