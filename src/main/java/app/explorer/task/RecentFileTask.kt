/*
 * Marks a file as recent: a path with no stored record gets the model saved with isRecent set,
 * while an existing record is updated by path through addRecent.
 */
package app.explorer.task

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module

class RecentFileTask(
    private val model: DataModel,
    private val viewModel: DataViewModel_search_module
) {
    suspend fun execute() {
        val existingList = viewModel.findDataModel(model.path)
        if (existingList.isEmpty()) {
            model.isRecent = true
            viewModel.addDataModel(model)
        } else {
            viewModel.addRecent(model.path, true)
        }
    }
}
