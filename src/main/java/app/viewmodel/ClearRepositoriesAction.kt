/*
 * Empties the view model's full file list, then asks the files repository to reload, so that the
 * list can be filled again.
 */
package app.viewmodel

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module

class ClearRepositoriesAction(private val viewModel: DataViewModel_search_module,) {

     operator fun invoke() {
        // Clearing comes first so that the reload does not add to stale entries.
        viewModel.filesRepositories.allFiles.clear()
        viewModel.filesRepositories.reloadFiles()
    }
}
