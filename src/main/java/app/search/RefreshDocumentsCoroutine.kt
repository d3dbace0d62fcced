package app.search

import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module

class RefreshDocumentsCoroutine(private val fragment: SearchFragment_search_module) {
    suspend operator fun invoke() {
        fragment.dataViewModel.run {

            getAllFiles()

            getRecentDocList()

            getMyFiles()

            getBookmarkDocList()

        }
    }
}
