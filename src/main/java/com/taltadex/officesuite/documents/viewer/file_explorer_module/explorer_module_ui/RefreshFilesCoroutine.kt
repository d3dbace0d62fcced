/*
 * Passes the given file list unchanged to the fragment's showFiles; as a suspend function it must
 * be called from a coroutine.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

suspend fun refreshFiles(
    fragment: DocumentsFragment_search_module,
    files: List<DataModel>
) {
    fragment.showFiles(files = files)
}
