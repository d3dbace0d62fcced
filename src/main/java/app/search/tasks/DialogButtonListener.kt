package app.search.tasks

import android.content.Intent
import android.net.Uri
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module
import app.pdfreader.CsvLoadTask
import config.AppSettings

/**
 * owner's type depends on kind: DashboardActivity_search_module for 0 to 2, CsvLoadTask for any
 * other. A mismatch throws at the cast.
 */
class DialogButtonListener(
    private val kind: Int,
    private val owner: Any
) : android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: android.content.DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                val activity = owner as DashboardActivity_search_module
                activity.startActivity(
                    Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The package URI opens this app's own details page, not the general
                        // settings list.
                        data = Uri.fromParts("package", activity.packageName, null)
                    }
                )
            }
            1 -> {
                val activity = owner as DashboardActivity_search_module
                // Save: the language picked on the language page becomes the one in force, the
                // tapped tab opens (1 search, 2 home), then the language is applied.
                AppSettings.savedLanguage = AppSettings.selectedLanguage
                DashboardTabSelectAction(4, activity.binding, activity).invoke()
                activity.applyLanguageFromPreference()
                dialog?.dismiss()
            }
            2 -> {
                val activity = owner as DashboardActivity_search_module
                AppSettings.savedLanguage = AppSettings.selectedLanguage
                DashboardTabSelectAction(0, activity.binding, activity).invoke()
                activity.applyLanguageFromPreference()
                dialog?.dismiss()
            }
            else -> {
                val task = owner as CsvLoadTask
                dialog?.dismiss()
                task.cancel(true)
            }
        }
    }
}
