/*
 * Marks a file as recent, flagging the recent list as changed when the model wasn't recent yet,
 * then either stores the model or updates the existing record by path.
 */
package app.explorer.task

import config.AppSettings

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module

class RecentAndAddTask(
    private val model: DataModel,
    private val viewModel: DataViewModel_search_module
) {
    suspend fun execute() {
        if (!model.isRecent) {
            AppSettings.recentListChanged = true
            viewModel.addRecent(model.path, true)
        }
        // For a model not yet recent whose record exists, addRecent runs twice with the same
        // arguments.
        if (viewModel.findDataModel(model.path).isEmpty()) {
            model.isRecent = true
            viewModel.addDataModel(model)
        } else {
            viewModel.addRecent(model.path, true)
        }
    }
}
