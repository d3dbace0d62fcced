/*
 * Wraps a ToolItemBindingBase root as a RecyclerView row, which PageItemClickListener handles as
 * holder kind 1, reporting its adapter position on click.
 */
package app.viewer.pages

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToolItemBindingBase
import com.taltadex.officesuite.documents.viewer.ui.adapters.Latest_FileTypeAdapter_search_module

class FileTypeViewHolder(
    val adapter: Latest_FileTypeAdapter_search_module,
    val itemViewBinding: ToolItemBindingBase,
) : RecyclerView.ViewHolder(itemViewBinding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
