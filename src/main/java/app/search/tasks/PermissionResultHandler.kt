/*
 * Receives activity results on the dashboard and branches on kind. Kind 0 takes a permission grant
 * flag and, after repeated denials, offers the app's settings page. Kind 1 reloads all files after
 * an OK result. Any other kind checks all-files storage access and runs the activity's granted or
 * denied callback.
 */
package app.search.tasks

import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Environment
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module
import androidx.appcompat.app.AlertDialog
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PermissionResultHandler(
    private val activity: DashboardActivity_search_module,
    private val kind: Int
) : ActivityResultCallback<Any?> {
    /**
     * Kind 0 expects a Boolean and other kinds an ActivityResult; any other type, or null for kind 0, throws
     * at the cast.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val isGranted = result as Boolean
                if (!isGranted) {
                    // Permission denied
                    val sharedPreferences =
                        activity.getSharedPreferences("permission_prefs", Context.MODE_PRIVATE)
                    // Increment denial count
                    val denialCount = sharedPreferences.getInt("denial_count", 0) + 1
                    sharedPreferences.edit().putInt("denial_count", denialCount).apply()
                    // The count persists in permission_prefs across calls. A stored 4 plus this
                    // denial gives 5 and shows the dialog, while counts 1 to 4 are only saved, and
                    // a granted result changes nothing.
                    if (denialCount >= 5) {
                        // Permission is required to function properly, show AlertDialog with "Settings" and "Cancel" options
                        AlertDialog.Builder(activity).apply {
                            setTitle("Permission Required")
                            setMessage("Please enable notifications permission in settings for the app to function properly.")
                            // DialogButtonListener kind 0 opens this app's details page in system
                            // settings.
                            setPositiveButton("Settings", DialogButtonListener(0, activity))
                            setNegativeButton("Cancel", null)
                            show()
                        }

                        // Reset denial count
                        sharedPreferences.edit().putInt("denial_count", 0).apply()
                    }
                }
            }
            1 -> {
                val result2 = result as ActivityResult
                // Other result codes, such as a cancel, start no loading.
                if (result2.resultCode == RESULT_OK) {
                    GlobalScope.launch(Dispatchers.Main) {
                        LoadAllFilesCoroutine(activity).run()
                    }
                }
            }
            else -> {
                result as ActivityResult
                activity.utilsViewModel.javaClass
                // Environment.isExternalStorageManager reports all-files access, which the
                // platform offers from Android 11 on; either callback is skipped when it is null.
                if (Environment.isExternalStorageManager()) {
                    activity.storageGrantedCallback?.invoke()
                } else {
                    activity.storageDeniedCallback?.invoke()
                    app.util.ScreenUtils.showToast(activity, "Permission must required to retrieve files")
                }
            }
        }
    }
}
