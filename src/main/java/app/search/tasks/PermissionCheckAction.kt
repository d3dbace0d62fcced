/*
 * Runs on the dashboard after a permission outcome. Kind 0 warns with a toast and leaves through
 * the superclass back handling, while any other kind clears myBooleanKey in MyPreferences and
 * starts loading the document lists on the main dispatcher.
 */
package app.search.tasks

import android.content.Context
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PermissionCheckAction(
    private val activity: DashboardActivity_search_module,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                app.util.ScreenUtils.showToast(activity, "Permission must required")
                activity.callSuperOnBackPressed()
            }
            else -> {
                val editor = activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE).edit()
                editor.putBoolean("myBooleanKey", false)
                // apply writes the flag to disk asynchronously, so the load below does not wait
                // for it.
                editor.apply()
                GlobalScope.launch(Dispatchers.Main) {
                    LoadAllDocumentListsCoroutine(activity).run()
                }
            }
        }
    }
}
