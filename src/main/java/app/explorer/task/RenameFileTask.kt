package app.explorer.task

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module

import java.io.File

import app.engine.ZipEngine
import app.files.FileUtils

import kotlin.jvm.internal.Ref

class RenameFileTask(
    private val holder: Ref.ObjectRef<DataModel?>,
    private val source: DataModel,
    private val file: File,
    private val sourceViewModel: DataViewModel_search_module,
    private val newFile: File,
    private val fileName: String
) {
    suspend fun execute() {
        // When holder is empty, nothing is renamed, updated or logged.
        val converted = holder.element ?: return

        // The id and flags are copied from the old model so the renamed entry keeps its state.
        converted.id = source.id
        converted.isBookmarked = source.isBookmarked
        converted.isLock = source.isLock
        converted.isRecent = source.isRecent
        converted.isMyFile = source.isMyFile

        // The date comes from file, not newFile.
        val formattedDate = FileUtils.formatDate(file.lastModified())

        sourceViewModel.renameFile(newFile, file, formattedDate)
        try {
            // Only the renamed document's stored row changes: it is found by the source's (old) path.
            sourceViewModel.updateDocModelByPath(source.path, fileName, file.path, formattedDate)
        } catch (e: Exception) {
            // A failed database update leaves the stored row as it was; the path is logged either way
        }
        ZipEngine.logWarning(file.path)
    }
}
