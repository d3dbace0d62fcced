/*
 * Runs as a no-argument callback on the all-files fragment: mode 0 hides the loading shimmer and
 * ad container and stops the shimmer, while any other mode swaps the progress bar back out for the
 * list.
 */
package app.hometabs

import android.view.View

class EmptyStateUpdater(
    val fragment: AllFilesFragment,
    val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                fragment.binding.itemAdapter.apply {
                    loadingView.visibility = View.GONE
                    adContainer.visibility = View.GONE
                }
                fragment.binding.itemAdapter.loadingView.stopShimmer()
            }
            else -> {
                fragment.binding.progressBar.visibility = View.GONE
                fragment.binding.recyclerView.visibility = View.VISIBLE
            }
        }
    }
}
