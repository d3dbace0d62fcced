package app.bookmarks.tasks

import android.view.View
import kotlinx.coroutines.CoroutineScope

class HideProgressJob(val controller: ExplorerFragment) {
    suspend fun run(scope: CoroutineScope) {
        with(scope) {
            // Hides the whole root layout, not just a progress bar.
            controller.binding.rootLayout.visibility = View.GONE
        }
    }
}
