/*
 * Kept data holder for one tool entry: an image resource, a label, a color id and a mutable item
 * type.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models

import androidx.annotation.Keep

@Keep
data class ToolClass(
    val imgSrcResId: Int,
    val text: String,
    val colorId: Int,
    var itemType: String
)
