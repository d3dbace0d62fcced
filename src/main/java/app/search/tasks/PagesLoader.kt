/*
 * Fills the viewer's page list from activity.filePath, shows the progress bar and moves the pager
 * to the requested page.
 */
package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_PageByPageViewActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.Latest_M_FilePageModel_search_module

class PagesLoader(private val activity: Latest_M_PageByPageViewActivity_search_module) {
    fun run() {
        activity.binding.progressBar.visibility = android.view.View.VISIBLE
        // Models are added to whatever pages already holds, and nothing is cleared first.
        for (i in 1..activity.pageCount) {
            activity.pages.add(Latest_M_FilePageModel_search_module(i, activity.filePath))
        }
        activity.pagesAdapter?.differ?.submitList(ArrayList(activity.pages))
        // pageNumber counts from 1, so page 4 becomes item 3.
        activity.binding.viewPager.setCurrentItem((activity.pageNumber ?: 0) - 1, false)
    }
}
