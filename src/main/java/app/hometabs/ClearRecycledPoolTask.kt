/*
 * Empties the fragment's recycler view pool, dropping cached item views.
 */
package app.hometabs

suspend fun clearRecycledPoolTask(fragment: RecentFilesFragment) {
    fragment.binding.recyclerView.recycledViewPool.clear()
}
