package app.bookmarks.tasks

/**
 * Discards pooled item views, so later binds create new ones.
 */
suspend fun clearRecycledPoolTask(explorer: ExplorerFragment) {
    explorer.binding.recyclerView.recycledViewPool.clear()
}
