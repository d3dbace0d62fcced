package app.files

import android.content.Context
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import java.io.File

/** The class-style names (FileUtils.toDataModel(ctx, f), FileUtils.formatDate(t)) callers use for FileUtils.kt. */
object FileUtils {
    fun toDataModel(context: Context, file: File): DataModel = context.toDataModel(file)

    fun formatDate(timestamp: Long): String = app.files.formatDate(timestamp)
}
