/*
 * Rebuilds the viewer's page list for the path held in AppSettings.pendingFilePath and then
 * consumes that pending path.
 */
package app.search.tasks

import android.util.Log
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_PageByPageViewActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.Latest_M_FilePageModel_search_module
import config.AppSettings

class PageResetCoroutine(private val activity: Latest_M_PageByPageViewActivity_search_module) {
    fun run() {
        activity.pages.clear()
        // With pageCount 3 the list holds pages 1, 2 and 3, all carrying the pending path read
        // before it is cleared; a pageCount below 1 leaves the list empty.
        for (i in 1..activity.pageCount) {
            activity.pages.add(Latest_M_FilePageModel_search_module(i, AppSettings.pendingFilePath))
        }
        activity.filePath = AppSettings.pendingFilePath
        AppSettings.pendingFilePath = ""
        // A fresh copy is submitted so the differ gets a list instance apart from pages, which
        // this class mutates.
        activity.pagesAdapter?.differ?.submitList(ArrayList(activity.pages))
        Log.d(activity.logTag, "PageNo2:++${activity.pageNumber}")
    }
}
