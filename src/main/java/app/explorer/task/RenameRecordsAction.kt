/*
 * Last step of the rename chain: once the model load has finished, it runs RenameFileTask on the
 * IO dispatcher with the shared resultRef, then reports completion through FileCompletionHandler.
 */
package app.explorer.task

import callbacks.FileCompletionHandler
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RenameRecordsAction(
    val resultRef: Ref.ObjectRef<*>,
    val dataModel: DataModel,
    val file: File,
    val viewModel: DataViewModel_search_module,
    val targetFile: File,
    val fileName: String,
    val callback: () -> Unit
) : (Throwable?) -> Unit {
    /**
     * cause is not checked, so the record rename runs even if loading failed; here file is the
     * renamed file and targetFile is the original.
     */
    override fun invoke(cause: Throwable?) {
        GlobalScope.launch(
            Dispatchers.IO,
            block = { RenameFileTask(resultRef as Ref.ObjectRef<DataModel?>, dataModel, file, viewModel, targetFile, fileName).execute() }
        ).invokeOnCompletion(FileCompletionHandler(2, targetFile, viewModel, callback))
    }
}
