package app.viewer.pages

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.Latest_M_FilePageModel_search_module
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback for PDF pages: same item when the page numbers match.
 */
class PageModelDiffCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * Uses the model's equals, stricter than the pageNo-only check in areItemsTheSame.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as Latest_M_FilePageModel_search_module) == (newItem as Latest_M_FilePageModel_search_module)
    }

    /**
     * Only pageNo is compared, so same-numbered pages of different paths count as one item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as Latest_M_FilePageModel_search_module).pageNo == (newItem as Latest_M_FilePageModel_search_module).pageNo
    }
}
