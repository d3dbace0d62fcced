/*
 * Handles a dashboard click in one of two ways chosen by kind. Kind 0 opens the device's internal
 * storage settings, and any other kind shares a plain-text message with a store link to this app
 * through a chooser.
 */
package app.search.tasks

import android.content.Intent
import android.provider.Settings
import app.util.UiUtils
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module

class ActionClickListener(
    private val activity: DashboardActivity_search_module,
    private val kind: Int
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        when (kind) {
            0 -> {
                val intent = Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS)
                // Check if the activity to handle the intent exists
                if (UiUtils.canHandleIntent(activity, intent)) {
                    activity.startActivity(intent)
                    // Returning here means the snackbar below shows only when no activity can take
                    // the settings intent.
                    return
                }
                UiUtils.showSnackbar(activity, "Coming Soon!", -1, null, null)
            }
            else -> {
                val intent = Intent(Intent.ACTION_SEND)
                intent.setType("text/plain")
                // The link is built from the running package name, so it follows whatever package
                // the app is installed under.
                val appLink =
                    "https://play.google.com/store/apps/details?id=${activity.packageName}"
                intent.putExtra(Intent.EXTRA_TEXT, "Here's something cool! Check out this app: $appLink")
                activity.startActivity(Intent.createChooser(intent, "Share via"))
            }
        }
    }
}
