package app.bookmarks.tasks

/**
 * Discards pooled item views, so later binds create new ones.
 */
suspend fun clearRecycledPoolTask(explorer: RecentFilesFragment) {
    explorer.binding.recyclerView.recycledViewPool.clear()
}
