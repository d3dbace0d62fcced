package app.viewmodel

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module

/** The end of a refreshed scan: hands the new list of all device files to the callback. */
class SearchCompletionAction(
    private val viewModel: DataViewModel_search_module,
    private val callback: ((Any?) -> Unit)?
) {
    operator fun invoke() {
        callback?.invoke(viewModel.filesRepositories.allFiles)
    }
}
