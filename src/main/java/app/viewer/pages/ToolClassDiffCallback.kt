package app.viewer.pages

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.ToolClass
import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback for tool items: same item when the texts match.
 */
class ToolClassDiffCallback : DiffUtil.ItemCallback<Any>() {

    /**
     * Uses ToolClass.equals, unlike the text-only comparison in areItemsTheSame.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        val old = oldItem as ToolClass
        val new = newItem as ToolClass
        return old == new
    }

    /**
     * Equal text matches even when other fields differ.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as ToolClass).text == (newItem as ToolClass).text
    }
}
