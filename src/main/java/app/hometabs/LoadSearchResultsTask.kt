/*
 * Starts a search-results lookup on the host fragment's view model.
 */
package app.hometabs

class LoadSearchResultsTask(val host: RecentFilesFragment) {
    suspend operator fun invoke() {
        host.dataViewModel.getSearchResults("")
    }
}
