/*
 * Builds the target path from the file's parent folder and the chosen name, then starts the move
 * on the IO dispatcher and hands the outcome to LoadFileAction.
 */
package app.explorer.task

import android.content.Context
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import app.engine.ZipEngine
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Entry point of the rename chain: MoveFileTask, then LoadFileAction, then RenameRecordsAction. Each
 * step starts from the previous job's completion.
 */
class RenameFileAction(
    val file: File,
    val context: Context,
    val dataModel: DataModel,
    val viewModel: DataViewModel_search_module,
    val callback: () -> Unit
) : (String) -> Unit {
    override fun invoke(fileName: String) {
        file.parent
        ZipEngine.logWarning(emptyArray<Any>())
        // A name of "b.pdf" for /docs/a.pdf yields /docs/b.pdf.
        val newFile = File("${file.parent}/$fileName")
        // This empty holder is shared by the later steps; LoadFileAction receives the new file as
        // file and the old one as targetFile.
        val resultRef = Ref.ObjectRef<Any?>()
        GlobalScope.launch(
            Dispatchers.IO,
            block = MoveFileTask(file, newFile)
        ).invokeOnCompletion(LoadFileAction(resultRef, newFile, context, dataModel, viewModel, file, fileName, callback))
    }
}
