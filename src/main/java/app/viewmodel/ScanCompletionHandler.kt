/*
 * Acts as a completion callback, a function taking a nullable Throwable, that chooses a follow-up
 * action from the variant and launches it on the main dispatcher in the global scope. The
 * completion cause is never consulted, so the chosen action runs whether the finished work
 * succeeded or failed.
 */
package app.viewmodel

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ScanCompletionHandler(
    private val viewModel: DataViewModel_search_module,
    private val callback: ((Any?) -> Unit)?,
    private val variant: Int
) : (Throwable?) -> Unit {
    // Completion handler: the follow-up work always runs on the main dispatcher.
    fun handleCompletion(throwable: Throwable?) {
        // Any non-zero variant, such as 1 or -1, picks the size report, and only 0 picks
        // SearchCompletionAction.
        if (variant != 0) {
            GlobalScope.launch(Dispatchers.Main) {
                ReportRepositorySizesAction(viewModel, callback)()
            }
        } else {
            GlobalScope.launch(Dispatchers.Main) {
                SearchCompletionAction(viewModel, callback)()
            }
        }
    }

    /**
     * Lets the object be passed wherever a Throwable-to-Unit function is expected, forwarding to
     * handleCompletion.
     */
    override fun invoke(cause: Throwable?) {
        handleCompletion(cause)
    }
}
