/*
 * Acts on the outcome of the permission screen. Kind 0 only shows a toast and keeps the screen
 * open. Any other kind stores the flag, marks AppSettings.permissionGranted, opens the dashboard
 * and finishes the permission screen. The companion builds prefixed log tags and writes error and
 * debug logs under them.
 */
package app.search.tasks

import android.content.Context
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_PermissionActivity_search_module
import config.AppSettings

class PermissionGateAction(
    private val activity: Latest_M_PermissionActivity_search_module,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> app.util.ScreenUtils.showToast(activity, "Permission must required")
            else -> {
                val editor = activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
                editor.putBoolean("myBooleanKey", false)
                editor.apply()
                AppSettings.permissionGranted = true
                app.util.ScreenUtils.startScreen(activity, DashboardActivity_search_module::class.java)
                // Finishing after the start keeps the permission screen out of the back stack.
                activity.finish()
            }
        }
    }

    /** Firebase datatransport's Logging helpers, which R8 merged into this class. */
    companion object {
        /**
         * Tag "Upload" becomes "TRuntime.Upload".
         */
        @JvmStatic
        fun createTag(tag: String): String = "TRuntime.$tag"

        @JvmStatic
        fun logError(tag: String, message: String, e: Throwable) {
            android.util.Log.e(createTag(tag), message, e)
        }

        @JvmStatic
        fun logDebug(arg: Any?, tag: String, format: String) {
            // The single arg fills the format, so format "count %d" with arg 3 logs "count 3".
            android.util.Log.d(createTag(tag), String.format(format, arg))
        }
    }
}
