/*
 * Holds a result list and, on update, passes it to the search fragment's showResults.
 */
package app.search

import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module

class SearchResultsUpdater(
    private val fragment: SearchFragment_search_module,
    private val results: List<*>
) {
    fun update() = fragment.showResults(results)
}
