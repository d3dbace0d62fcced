/*
 * Serves as a callback for the page viewer: kinds 0 and 1 take a Throwable and reset the progress
 * bar or the pager, and any other kind ends the shimmer loading animation, with every call
 * returning Unit.
 */
package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_PageByPageViewActivity_search_module

class PageLoadErrorHandler(
    private val activity: Latest_M_PageByPageViewActivity_search_module,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        when (kind) {
            // A non-null argument that is not a Throwable throws here at the cast.
            0 -> handleError(it as Throwable?)
            1 -> handleError(it as Throwable?)
            else -> {
                activity.binding.loadingAnimation.visibility = android.view.View.GONE
                activity.binding.loadingAnimation.stopShimmer()
            }
        }
        return Unit
    }

    private fun handleError(t: Throwable?) {
        when (kind) {
            0 -> activity.binding.progressBar.visibility = android.view.View.GONE
            else -> {
                // pageNumber counts from 1, so page 3 is item 2; a null pageNumber falls back to
                // item 0. The pager does not animate when it jumps.
                activity.binding.viewPager.setCurrentItem((activity.pageNumber ?: 1).toInt() - 1, false)
                // Notifying the same position makes the adapter rebind the page the pager was just
                // moved to.
                activity.pagesAdapter?.notifyItemChanged((activity.pageNumber ?: 1).toInt() - 1)
            }
        }
    }
}
