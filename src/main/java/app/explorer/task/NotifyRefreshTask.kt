/*
 * Raises the view model's home-refresh flag and then invokes the optional callback, so the flag is
 * already set when the callback runs.
 */
package app.explorer.task

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module

class NotifyRefreshTask(
    private val viewModel: DataViewModel_search_module,
    private val callback: (() -> Unit)?
) {
    suspend fun execute() {
        viewModel.observeForRefreshHomeState = true
        callback?.invoke()
    }
}
