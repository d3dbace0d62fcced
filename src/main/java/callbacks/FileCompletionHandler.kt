package callbacks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Last step of a file job (kind 2: rename of file): asks the home lists to refresh and runs the
 * caller's callback on the main thread.
 */
class FileCompletionHandler(
    val kind: Int,
    val file: File,
    val viewModel: DataViewModel_search_module,
    val callback: () -> Unit
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        viewModel.observeForRefreshHomeState = true
        GlobalScope.launch(Dispatchers.Main) {
            callback()
        }
    }
}
