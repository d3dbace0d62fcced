package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

suspend fun toggleBookmark(
    fragment: DocumentsFragment_search_module,
    model: DataModel,
    query: String,
    isBookmarked: Boolean
) {
    // Unknown files are stored as bookmarked; known ones get their flag flipped
    if (fragment.dataViewModel.findDataModel(model.path).isEmpty()) {
        model.setBookmarked(true)
        fragment.dataViewModel.addDataModel(model)
    } else {
        // This writes the inverse of isBookmarked and is keyed by query, not by model.path.
        fragment.dataViewModel.addBookmark(query,!isBookmarked)
    }
}
