/*
 * Row holder for a tool item: bind puts the ToolClass into the data binding and attaches a
 * listener that reports tool and position to the adapter.
 */
package app.viewer.pages

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToolItemBinding
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.ToolClass
import com.taltadex.officesuite.documents.viewer.ui.adapters.Latest_FileTypeAdapter_search_module

class ToolViewHolder(
    val adapter: Latest_FileTypeAdapter_search_module,
    val itemViewBinding: ToolItemBinding,
) : RecyclerView.ViewHolder(itemViewBinding.root) {

    fun bind(toolClass: ToolClass) {
        itemViewBinding.tool = toolClass
        // Kind 0 makes PageItemClickListener cast to ToolViewHolder; a new listener is set on each
        // bind, so clicks carry the currently bound tool.
        itemViewBinding.root.setOnClickListener(
            PageItemClickListener(adapter, toolClass, this, 0)
        )
    }
}
