/*
 * Routes a loaded result by mode: mode 0 stores a single value in AppSettings and stops and hides
 * the progress spinner, while other modes store a file list and load it in the background.
 */
package app.hometabs

import android.view.View
import config.AppSettings
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** Mode 0 stores the received value and hides the loading view; any other mode takes a list of files. */
class DataLoadHandler(private val fragment: RecentFilesFragment, private val mode: Int) : (Any) -> Unit {
    override fun invoke(source: Any) {
        when (mode) {
            0 -> {
                AppSettings.loadedItem = source
                fragment.binding.content.progressBar.visibility = View.GONE
                fragment.binding.content.progressBar.stopAnimation()
            }
            else -> {
                val items = source as MutableList<DataModel>
                fragment.files = items
                // files is set before the load is launched, so the fragment already holds this
                // same list instance while loadItemsTask works on it on the IO dispatcher.
                GlobalScope.launch(Dispatchers.IO) { loadItemsTask(fragment, items) }
            }
        }
    }
}
