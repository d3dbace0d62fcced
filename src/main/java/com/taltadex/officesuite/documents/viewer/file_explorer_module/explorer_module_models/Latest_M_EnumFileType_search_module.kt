/*
 * Kept enum that tells header entries apart from file entries in lists.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models

import androidx.annotation.Keep

@Keep
enum class Latest_M_EnumFileType_search_module {
    Header,
    File
}
