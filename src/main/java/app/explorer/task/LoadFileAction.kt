package app.explorer.task

import android.content.Context
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Second step of the rename chain. It runs after MoveFileTask completes and ignores cause, so it
 * goes ahead even if that job failed.
 */
class LoadFileAction(
    val resultRef: Ref.ObjectRef<*>,
    val file: File,
    val context: Context,
    val dataModel: DataModel,
    val viewModel: DataViewModel_search_module,
    val targetFile: File,
    val fileName: String,
    val callback: () -> Unit
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // Loads the model for the new file into resultRef. It then chains RenameRecordsAction,
        // passing the same resultRef along.
        GlobalScope.launch(
            Dispatchers.IO,
            block = { LoadModelTask(resultRef as Ref.ObjectRef<DataModel?>, file, context).execute() }
        ).invokeOnCompletion(RenameRecordsAction(resultRef, dataModel, file, viewModel, targetFile, fileName, callback))
    }
}
