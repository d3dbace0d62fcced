/*
 * Suspend wrapper that asks the dashboard's view model for the all-files list only.
 */
package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module

class LoadAllFilesCoroutine(private val activity: DashboardActivity_search_module) {
    suspend fun run() {
        activity.dataViewModel.getAllFiles()
    }
}
