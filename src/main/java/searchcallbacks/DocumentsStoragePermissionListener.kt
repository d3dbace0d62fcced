package searchcallbacks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module
import com.gun0912.tedpermission.PermissionListener

/** The documents screen's storage request before Android 11 (kind 1): granted loads the files, denied runs the screen's deny step. */
class DocumentsStoragePermissionListener(private val activity: DocumentsActivity_search_module, private val kind: Int) : PermissionListener {
    override fun onPermissionGranted() {
        activity.onStorageGranted?.invoke()
    }

    override fun onPermissionDenied(denied: List<String>) {
        activity.onRefresh?.invoke()
    }
}
