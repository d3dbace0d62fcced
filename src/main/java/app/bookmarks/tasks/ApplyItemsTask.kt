package app.bookmarks.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

/**
 * Passes the same list instance, not a copy, to ExplorerFragment.applyItems.
 */
suspend fun applyItemsTask(explorer: ExplorerFragment, items: MutableList<DataModel>) {
    ExplorerFragment.applyItems(explorer, items)
}
