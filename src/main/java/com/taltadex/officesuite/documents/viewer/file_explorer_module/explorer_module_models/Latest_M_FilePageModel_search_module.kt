/*
 * Kept data holder for one document page: its number, its source path, whether it is selected, and
 * an optional bitmap.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models

import android.graphics.Bitmap

import androidx.annotation.Keep

@Keep
data class Latest_M_FilePageModel_search_module(
    var pageNo: Int,
    var path: String,
    var isSelected: Boolean = false
) {
    var bitmap: Bitmap? = null
}
