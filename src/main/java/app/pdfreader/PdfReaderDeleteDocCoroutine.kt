/*
 * Deletes the reader's current document record through the reader's data view model, matched by
 * the model's id, and does nothing when no data model is loaded.
 */
package app.pdfreader

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One

/** Coroutine wrapper for deleting document */
class PdfReaderDeleteDocCoroutine(val reader: PDF_Reader_One) {
    suspend fun execute() {
        val dataModel = reader.dataModel
        if (dataModel != null) {
            val id = dataModel.id
            (reader.viewModelLazy.value as DataViewModel_search_module).deleteDocModel(id)
        }
    }
}
