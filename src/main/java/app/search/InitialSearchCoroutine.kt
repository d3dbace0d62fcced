package app.search

import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module

class InitialSearchCoroutine(private val fragment: SearchFragment_search_module) {
    /**
     * Must be called from a coroutine; searches with an empty query.
     */
    suspend operator fun invoke() {
        fragment.dataViewModel.run {
            getSearchResults("")
        }
    }
}
