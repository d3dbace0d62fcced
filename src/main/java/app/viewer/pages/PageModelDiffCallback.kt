package app.viewer.pages

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.Latest_M_FilePageModel_search_module
import com.google.android.gms.internal.ads.c01

/**
 * Diff callback for PDF pages: same item when the page numbers match.
 */
class PageModelDiffCallback : c01() {

    /**
     * Uses the model's equals, stricter than the pageNo-only check in b.
     */
    override fun a(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as Latest_M_FilePageModel_search_module) == (newItem as Latest_M_FilePageModel_search_module)
    }

    /**
     * Only pageNo is compared, so same-numbered pages of different paths count as one item.
     */
    override fun b(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as Latest_M_FilePageModel_search_module).pageNo == (newItem as Latest_M_FilePageModel_search_module).pageNo
    }
}
