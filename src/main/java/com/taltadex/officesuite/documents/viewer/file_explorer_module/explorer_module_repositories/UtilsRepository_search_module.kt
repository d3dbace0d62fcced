package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_repositories

import android.app.Application
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_uitilities.SharedPref

/** The app-wide holder of the application and its SharedPref, made once by StoragePermissionViewModel. */
class UtilsRepository_search_module(val application: Application, val sharedPref: SharedPref) {
    companion object {
        @Volatile
        @JvmField
        var INSTANCE: UtilsRepository_search_module? = null
    }
}
