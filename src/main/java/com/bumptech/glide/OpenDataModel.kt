package com.bumptech.glide

import android.app.Activity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module

/** Opens a document from a list: f_2.v. */
fun Activity.openDataModel(model: DataModel, dataViewModel: DataViewModel_search_module) = f_2.v(this, model, dataViewModel)
