/*
 * Toggles a Recent-tab document's bookmark in the view model. A path with no stored entry is added
 * as bookmarked; otherwise the stored flag is inverted.
 */
package app.hometabs

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

suspend fun toggleRecentBookmark(fragment: RecentFilesFragment, model: DataModel, key: String, wasOn: Boolean) {
    val entries = fragment.dataViewModel.findDataModel(model.path)
    if (entries.isEmpty()) {
        model.isBookmarked = true
        fragment.dataViewModel.addDataModel(model)
    } else {
        // The flag written is the inverse of wasOn and is keyed by key, not model.path, so wasOn
        // true stores false.
        fragment.dataViewModel.addBookmark(key, !wasOn)
    }
}

/** toggleRecentBookmark as the coroutine block the Recent tab's star launches. */
class RecentBookmarkToggle(
    val fragment: RecentFilesFragment, val model: DataModel, val key: String, val wasOn: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = toggleRecentBookmark(fragment, model, key, wasOn)
}
