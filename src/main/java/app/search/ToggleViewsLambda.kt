package app.search

import android.view.View
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.DashboardFragment_search_module

class ToggleViewsLambda(
    private val fragment: DashboardFragment_search_module,
    private val action: Int
) : () -> Unit {
    fun applyVisibility() {
        // Codes 0 and 1 show the empty state and bottom divider and hide the top divider and
        // bottom container. Any other code reverses all four.
        if (action == 0 || action == 1) {
            fragment.binding.emptyStateContainer.visibility = View.VISIBLE
            fragment.binding.dividerBottom.visibility = View.VISIBLE
            fragment.binding.dividerTop.visibility = View.GONE
            fragment.binding.bottomContainer.visibility = View.GONE
        } else {
            fragment.binding.emptyStateContainer.visibility = View.GONE
            fragment.binding.dividerBottom.visibility = View.GONE
            fragment.binding.dividerTop.visibility = View.VISIBLE
            fragment.binding.bottomContainer.visibility = View.VISIBLE
        }
    }

    override fun invoke() {
        applyVisibility()
    }
}
