package app.explorer.task

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DeleteFileTask(
    private val model: DataModel,
    private val viewModel: DataViewModel_search_module,
    private val callback: (() -> Unit)?
) {
    suspend fun execute() {
        // The records are removed only once the file is gone from disk.
        if (File(model.path).delete() || !File(model.path).exists()) {
            viewModel.deleteDocModelByPath(model.path)
            viewModel.removeFile(model)
        }
        // This is set before the callback is scheduled, so the callback sees the refresh flag.
        viewModel.observeForRefreshHomeState = true
        // The callback runs on the main thread without waiting for it
        GlobalScope.launch(Dispatchers.Main) {
            CallbackTask(callback).execute()
        }
    }
}
