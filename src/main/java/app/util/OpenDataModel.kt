package app.util

import android.app.Activity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module

/** Opens a document from a list: DocumentListUtils.openDocument. */
fun Activity.openDataModel(model: DataModel, dataViewModel: DataViewModel_search_module) = DocumentListUtils.openDocument(this, model, dataViewModel)
