/*
 * Suspend wrapper that forwards to the dashboard fragment's dataViewModel.getMyFiles; it must be
 * called from a coroutine.
 */
package app.search

import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.DashboardFragment_search_module

class LoadMyFilesCoroutine(private val fragment: DashboardFragment_search_module) {
    suspend fun loadMyFiles() {
        fragment.dataViewModel.getMyFiles()
    }
}
