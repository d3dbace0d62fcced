/*
 * Suspending callable that has the fragment's view model call getAllFiles, getRecentDocList,
 * getMyFiles and getBookmarkDocList, in that order.
 */
package app.search

import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module

class LoadDocumentsCoroutine(private val fragment: SearchFragment_search_module) {
    suspend operator fun invoke() {
        fragment.dataViewModel.run {

            getAllFiles()

            getRecentDocList()

            getMyFiles()

            getBookmarkDocList()

        }
    }
}
