/*
 * Turns Dexter's multi-permission result into a call of exactly one of the two lambdas the caller
 * passes in.
 */
package app.viewmodel

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

/** Dexter's answer to the storage request: granted when every permission is, else denied. */
class PermissionResultListener(
    private val onPermissionDenied: () -> Unit,
    private val onPermissionGranted: () -> Unit
) : MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) onPermissionGranted() else onPermissionDenied()
    }

    /**
     * Continues at once without showing a rationale, so the request goes on and its outcome still
     * arrives in onPermissionsChecked.
     */
    override fun onPermissionRationaleShouldBeShown(requests: MutableList<PermissionRequest>, token: PermissionToken) {
        token.continuePermissionRequest()
    }
}
