/*
 * Shows ToolClass tiles from the AsyncListDiffer's current list, which is the only source for the
 * item count and for binding. A new list handed to the differ is compared off the main thread, and
 * only the rows that changed are redrawn.
 */
package com.taltadex.officesuite.documents.viewer.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToolItemBindingBase
import androidx.databinding.DataBindingUtil
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.ToolClass

/** The home page's tool tiles (All, PDF, Word, ...): icon and title; a tap goes to onItemClickListener. */
class Latest_FileTypeAdapter_search_module : RecyclerView.Adapter<Latest_FileTypeAdapter_search_module.Holder>() {
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<ToolClass>() {
        // A tile is identified by its text alone, so two tools with the same text count as one
        // item.
        override fun areItemsTheSame(oldItem: ToolClass, newItem: ToolClass) = oldItem.text == newItem.text
        override fun areContentsTheSame(oldItem: ToolClass, newItem: ToolClass) = oldItem == newItem
    })
    /**
     * Null leaves taps ignored.
     */
    @JvmField var onItemClickListener: ((ToolClass, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (ToolClass, Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate<ToolItemBindingBase>(LayoutInflater.from(parent.context), R.layout.lay_tools_list_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tool = differ.currentList[position]
        holder.binding.toolClass = tool
        holder.binding.titleView.text = tool.text
        holder.binding.iconView.setImageResource(tool.imgSrcResId)
        // holder.adapterPosition is read when the tap happens, not at bind time, and is -1 while
        // the row is being removed.
        holder.binding.root.setOnClickListener { onItemClickListener?.invoke(tool, holder.adapterPosition) }
    }

    class Holder(val binding: ToolItemBindingBase) : RecyclerView.ViewHolder(binding.root)
}
