package app.search

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.DashboardFragment_search_module

/**
 * Takes no sort key: SearchOptionHandler sets AppSettings.sortKey to "name" before launching this
 * on Dispatchers.Main.
 */
suspend fun sortByNameSearch(fragment: DashboardFragment_search_module) {
    val dataViewModel: DataViewModel_search_module = fragment.dataViewModel
    // Reload the results with an empty query after the sort key changed
    dataViewModel.getAllSearchResults("")
}
