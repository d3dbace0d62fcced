/*
 * Maps a dashboard tab index onto one of three pager pages, records the chosen page in
 * AppSettings.selectedTab, and shows only the divider that belongs to that page. The pager comes
 * from the controller binding, while the dividers come from the activity's own binding, so both
 * must refer to the same screen. Each branch sets the stored page, the pager and the three divider
 * visibilities together, so they always agree.
 */
package app.search.tasks

import android.view.View
import app.databinding.MainBaseBinding
import config.AppSettings
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module

/** Switches the pager to the tab for [tabIndex] and shows only that tab's divider. */
class DashboardTabSelectAction(
    val tabIndex: Int,
    val controller: MainBaseBinding,
    val activity: DashboardActivity_search_module,
) : () -> Unit {
    override fun invoke() {
        // Indexes 0 to 3 go to page 0 and 4 to 7 go to page 1. Index 8 and any other value,
        // including negatives, go to page 2. For example, tabIndex 5 gives selectedTab 1, pager
        // page 1 and only divider2 visible.
        when (tabIndex) {
            in 0..3 -> {
                // The stored tab is the page number, not the incoming index.
                AppSettings.selectedTab = 0
                // Passing false jumps straight to the page instead of scrolling to it.
                controller.pager.setCurrentItem(0, false)
                activity.binding.divider1.visibility = View.VISIBLE
                activity.binding.divider2.visibility = View.GONE
                activity.binding.divider3.visibility = View.GONE
            }
            in 4..7 -> {
                AppSettings.selectedTab = 1
                controller.pager.setCurrentItem(1, false)
                activity.binding.divider1.visibility = View.GONE
                activity.binding.divider3.visibility = View.GONE
                activity.binding.divider2.visibility = View.VISIBLE
            }
            // Index 8 and the else branch below set the same state, so a change to page 2 handling
            // must be made in both.
            8 -> {
                AppSettings.selectedTab = 2
                controller.pager.setCurrentItem(2, false)
                activity.binding.divider3.visibility = View.VISIBLE
                activity.binding.divider2.visibility = View.GONE
                activity.binding.divider1.visibility = View.GONE
            }
            else -> {
                AppSettings.selectedTab = 2
                controller.pager.setCurrentItem(2, false)
                activity.binding.divider3.visibility = View.VISIBLE
                activity.binding.divider2.visibility = View.GONE
                activity.binding.divider1.visibility = View.GONE
            }
        }
    }
}
