/*
 * Routes the multi-permission report to the dashboard's nullable callbacks.
 */
package dashboard

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module

/** The dashboard's answer to the storage request (before Android 11): its granted or denied callback runs. */
class PermissionResultListener(private val activity: DashboardActivity_search_module, private val kind: Int) :
    MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        // One denied permission is enough for the denied callback; a null callback means nothing
        // happens.
        if (report.areAllPermissionsGranted()) activity.storageGrantedCallback?.invoke()
        else activity.storageDeniedCallback?.invoke()
    }

    override fun onPermissionRationaleShouldBeShown(requests: MutableList<PermissionRequest>, token: PermissionToken) {
        // No rationale is shown; the request goes on at once.
        token.continuePermissionRequest()
    }
}
