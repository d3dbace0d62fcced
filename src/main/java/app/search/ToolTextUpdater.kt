/*
 * No-argument callback that opens the tool named by toolClass.text in the given fragment through
 * the fragment class's openTool. Mode 0 and every other mode take the same path in both invoke and
 * dispatch.
 */
package app.search

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.ToolClass
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.DashboardFragment_search_module

class ToolTextUpdater(
    val fragment: DashboardFragment_search_module,
    val toolClass: ToolClass,
    val mode: Int
) : () -> Unit {

    fun dispatch() {
        when (mode) {
            0 -> DashboardFragment_search_module.openTool(fragment, toolClass.text)
            else -> DashboardFragment_search_module.openTool(fragment, toolClass.text)
        }
    }

    override fun invoke() {
        when (mode) {
            0 -> dispatch()
            else -> dispatch()
        }
    }
}
