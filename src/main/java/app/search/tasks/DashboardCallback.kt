/*
 * One callback class whose behaviour is picked by an integer kind. Kind 0 shows a permission error
 * toast. Kind 2 shows the progress dialog and asks the view model to read device files, passing a
 * new kind-1 callback for the result. Kind 1 and any other kind cast the value to a list and pass
 * it to handleFiles.
 */
package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module

class DashboardCallback(private val kind: Int, private val activity: DashboardActivity_search_module) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> app.util.ScreenUtils.showToast(activity, "There is some error while getting permission")
            // Throws ClassCastException if value is not a List, and NullPointerException if it is
            // null.
            1 -> handleFiles(value as List<*>)
            2 -> {
                activity.progressDialog.show()
                // The kind-1 callback created here dismisses the dialog shown above once the files
                // arrive.
                activity.dataViewModel.retrieveFilesFormDevice(DashboardCallback(1, activity))
            }
            else -> handleFiles(value as List<*>)
        }
    }

    private fun handleFiles(list: List<*>) {
        when (kind) {
            1 -> { activity.progressDialog.dismiss(); activity.dataViewModel.setObserveChanges(true) }
            else -> {
                if (!config.AppSettings.suppressNextUpdate) {
                    activity.javaClass
                } else {
                    // Clearing the flag means it suppresses only the next update, not later ones.
                    config.AppSettings.suppressNextUpdate = false
                }
            }
        }
    }
}
