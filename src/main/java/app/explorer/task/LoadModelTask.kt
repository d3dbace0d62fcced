/*
 * Converts a file into a DataModel with FileUtils and hands the result back through a shared
 * holder, which callers read after execute returns.
 */
package app.explorer.task

import android.content.Context

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

import java.io.File

import app.files.FileUtils

import kotlin.jvm.internal.Ref

class LoadModelTask(
    private val holder: Ref.ObjectRef<DataModel?>,
    private val file: File,
    private val context: Context
) {
    suspend fun execute() {
        // The result of exists is discarded, so a missing file still reaches the conversion.
        file.exists()
        holder.element = FileUtils.toDataModel(context, file)
    }
}
