/*
 * Deferred action that opens DocumentsActivity_search_module on one of four tabs: code 0 picks
 * TAB_FIRST, 1 picks TAB_SECOND, 2 picks TAB_THIRD and any other code picks TAB_FOURTH. The
 * activity may be null, and then invoking the object does nothing.
 */
package app.search

import androidx.fragment.app.FragmentActivity
import app.state.IntentExtras
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module

class OpenDocumentsLambda(
    private val activity: FragmentActivity?,
    private val action: Int
) : () -> Unit {
    fun openDocuments() {
        when (action) {
            0 -> activity?.let {
                app.util.ScreenUtils.startScreenWithExtras(it, DocumentsActivity_search_module::class.java, IntentExtras.TAB_FIRST)
            }
            1 -> activity?.let {
                app.util.ScreenUtils.startScreenWithExtras(it, DocumentsActivity_search_module::class.java, IntentExtras.TAB_SECOND)
            }
            2 -> activity?.let {
                app.util.ScreenUtils.startScreenWithExtras(it, DocumentsActivity_search_module::class.java, IntentExtras.TAB_THIRD)
            }
            else -> activity?.let {
                app.util.ScreenUtils.startScreenWithExtras(it, DocumentsActivity_search_module::class.java, IntentExtras.TAB_FOURTH)
            }
        }
    }

    override fun invoke() {
        openDocuments()
    }
}
