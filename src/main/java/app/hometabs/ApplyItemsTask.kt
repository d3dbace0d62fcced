package app.hometabs

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

/**
 * Passes the same list instance, not a copy, to RecentFilesFragment.applyItems.
 */
suspend fun applyItemsTask(fragment: RecentFilesFragment, items: MutableList<DataModel>) {
    RecentFilesFragment.applyItems(fragment, items)
}
