package app.viewer.pages

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.ToolClass
import com.google.android.gms.internal.ads.c01

/**
 * Diff callback for tool items: same item when the texts match.
 */
class ToolClassDiffCallback : c01() {

    /**
     * Uses ToolClass.equals, unlike the text-only comparison in b.
     */
    override fun a(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as ToolClass
        val new = newItem as ToolClass
        return old == new
    }

    /**
     * Equal text matches even when other fields differ.
     */
    override fun b(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as ToolClass).text == (newItem as ToolClass).text
    }
}
