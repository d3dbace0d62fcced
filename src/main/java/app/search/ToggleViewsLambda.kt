package app.search

import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.DashboardFragment_search_module

class ToggleViewsLambda(
    private val fragment: DashboardFragment_search_module,
    private val action: Int
) : () -> Unit {
    fun applyVisibility() {
        // Codes 0 and 1 show the empty state and bottom divider and hide the top divider and
        // bottom container. Any other code reverses all four (0 is VISIBLE, 8 is GONE).
        if (action == 0 || action == 1) {
            fragment.binding.emptyStateContainer.visibility = 0
            fragment.binding.dividerBottom.visibility = 0
            fragment.binding.dividerTop.visibility = 8
            fragment.binding.bottomContainer.visibility = 8
        } else {
            fragment.binding.emptyStateContainer.visibility = 8
            fragment.binding.dividerBottom.visibility = 8
            fragment.binding.dividerTop.visibility = 0
            fragment.binding.bottomContainer.visibility = 0
        }
    }

    override fun invoke() {
        applyVisibility()
    }
}
