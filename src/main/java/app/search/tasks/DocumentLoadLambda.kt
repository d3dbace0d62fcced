package app.search.tasks

import android.view.View
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module

/**
 * Implements () -> Unit so an instance can be passed as a no-argument callback, with invoke
 * running execute.
 */
class DocumentLoadLambda(private val activity: DocumentsActivity_search_module, private val mode: Int) : () -> Unit {

    // Mode 0 shows the document files; any other mode hides the loading view and shows the empty view.
    fun execute() {
        when (mode) {
            0 -> {
                activity.selectTab(1)
                // Stores the same list that is loaded next, so files matches what is displayed.
                activity.files = activity.dataViewModel.docFiles
                activity.loadFiles(activity.dataViewModel.docFiles)
                return
            }
            else -> {
                activity.binding.loadingView.visibility = View.GONE
                activity.binding.emptyView.visibility = View.VISIBLE
                return
            }
        }
    }

    override fun invoke() {
        execute()
    }
}
