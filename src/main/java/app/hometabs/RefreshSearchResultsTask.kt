/*
 * Requests a fresh search-results load through the host's view model.
 */
package app.hometabs

class RefreshSearchResultsTask(val host: RecentFilesFragment) {
    suspend operator fun invoke() {
        host.dataViewModel.getSearchResults("")
    }
}
