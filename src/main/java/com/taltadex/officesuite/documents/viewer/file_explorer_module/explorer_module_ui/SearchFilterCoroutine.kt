/*
 * Appends to filtered each model in the fragment's allModels whose name contains the query, with
 * both sides lowercased under the default locale.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import java.util.Locale

suspend fun filterByName(
    fragment: DocumentsFragment_search_module,
    query: CharSequence?,
    filtered: MutableList<DataModel>
) {
    filtered.addAll(fragment.allModels.filter {
        // A null query becomes the text "null", and an empty query matches every name.
        it.name.lowercase(Locale.getDefault()).contains(
            query.toString().lowercase(Locale.getDefault())
        )
    })
}
