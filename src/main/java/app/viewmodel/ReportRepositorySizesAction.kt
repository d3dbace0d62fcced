/*
 * Goes through the view model's repository lists one by one: all files, then each document type,
 * then other files. After that it hands the full list to an optional callback. The callback is the
 * only output, and a null callback means nothing is passed on.
 */
package app.viewmodel

import app.logging.DebugLog
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module

class ReportRepositorySizesAction(private val viewModel: DataViewModel_search_module,
                                  private val callback: ((Any?) -> Unit)?) {

    operator fun invoke() {

        // The nine list reads follow a fixed order, from allFiles through otherFiles.
        viewModel.filesRepositories.allFiles.size.toString()
        DebugLog.log()
        viewModel.filesRepositories.wordFiles.size.toString()
        DebugLog.log()
        viewModel.filesRepositories.excelFiles.size.toString()
        DebugLog.log()
        viewModel.filesRepositories.pdfFiles.size.toString()
        DebugLog.log()
        viewModel.filesRepositories.pptFiles.size.toString()
        DebugLog.log()
        viewModel.filesRepositories.txtFiles.size.toString()
        DebugLog.log()
        viewModel.filesRepositories.rtfFiles.size.toString()
        DebugLog.log()
        viewModel.filesRepositories.csvFiles.size.toString()
        DebugLog.log()
        viewModel.filesRepositories.otherFiles.size.toString()
        DebugLog.log()
        // Runs last, after every list size has been read, and passes the allFiles collection
        // itself. A null callback skips the call.
        callback?.invoke(viewModel.filesRepositories.allFiles)

    }
}
