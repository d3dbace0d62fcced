/*
 * Set permissions, and optionally listener and deniedMessage, then call check. The request goes
 * through Dexter with the app instance as its context. A rationale prompt is never shown: the
 * request simply goes on.
 */
package permissions

import android.widget.Toast
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.taltadex.officesuite.documents.viewer.App

/** Asks for runtime permissions through Dexter; on a refusal the denied message is shown, then the listener is told. */
class PermissionRequest {
    /**
     * When null, the report is dropped after the denied toast.
     */
    var listener: MultiplePermissionsListener? = null
    /**
     * When null, a refusal shows no toast.
     */
    var deniedMessage: String? = null
    /**
     * Empty until set; it is spread into withPermissions only when check runs, so it must be set
     * before then.
     */
    var permissions: Array<String> = emptyArray()

    fun check() {
        val app = App.appInstance
        Dexter.withContext(app).withPermissions(*permissions).withListener(object : MultiplePermissionsListener {
            override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                // One refusal is enough: the toast shows unless every permission in the report was
                // granted.
                if (!report.areAllPermissionsGranted()) deniedMessage?.let { Toast.makeText(app, it, Toast.LENGTH_LONG).show() }
                listener?.onPermissionsChecked(report)
            }

            override fun onPermissionRationaleShouldBeShown(
                requests: MutableList<com.karumi.dexter.listener.PermissionRequest>, token: PermissionToken
            ) {
                // The request continues at once, with no explanation shown first.
                token.continuePermissionRequest()
            }
        }).check()
    }
}
