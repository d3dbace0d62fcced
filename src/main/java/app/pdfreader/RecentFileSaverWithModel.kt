/*
 * Flags the model's path as recent through the reader's lazy data view model; only model.path is
 * read.
 */
package app.pdfreader

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One

suspend fun RecentFileSaverWithModel(model: DataModel, reader: PDF_Reader_One) {
    reader.dataViewModelLazy.value.addRecent(model.path, true)
}
