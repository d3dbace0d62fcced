package com.ixbeto.alldocumentreader.adapters_All

import android.view.View
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.ChangeLanguages
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_BaseActivity_search_module
import config.AppSettings
import language.LocaleHelper

/** The language page's Next button (kind 1): the picked language becomes the one in force and is applied. */
class LanguageClickListener(private val kind: Int, private val fragment: ChangeLanguages) : View.OnClickListener {
    override fun onClick(v: View?) {
        AppSettings.savedLanguage = AppSettings.selectedLanguage
        (fragment.requireActivity() as Latest_M_BaseActivity_search_module).setLanguage(LocaleHelper.CODES[AppSettings.savedLanguage])
    }
}
