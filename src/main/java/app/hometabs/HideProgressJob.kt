package app.hometabs

import android.view.View
import kotlinx.coroutines.CoroutineScope

class HideProgressJob(val controller: RecentFilesFragment) {
    suspend fun run(scope: CoroutineScope) {
        with(scope) {
            // Hides the progress bar once the recent list is in.
            controller.binding.progressBar.visibility = View.GONE
        }
    }
}
