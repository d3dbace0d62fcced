package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

/**
 * The document lists of the home and search pages: one row per document with its name, size and
 * date, in the order of the sort key. A row click opens, the star toggles the bookmark and the menu
 * button shows the details; each goes to the page's listener.
 */
class FilesAdapter(val screen: String) : RecyclerView.Adapter<FilesAdapter.Holder>() {
    var items: List<DataModel> = emptyList()
        private set
    var itemClickListener: ((DataModel) -> Unit)? = null
    var optionsClickListener: ((String, Boolean, DataModel) -> Unit)? = null
    var selectionListener: ((DataModel) -> Unit)? = null

    /** Shows list sorted by sortKey, then tells the page the list is in place. */
    fun setData(list: List<*>, isOnline: Boolean, sortKey: String, onReady: (() -> Unit)?) {
        items = sort(list.filterIsInstance<DataModel>(), sortKey)
        notifyDataSetChanged()
        onReady?.invoke()
    }

    fun update(list: List<*>, isOnline: Boolean, sortKey: String, onReady: (() -> Unit)?) = setData(list, isOnline, sortKey, onReady)
    fun updateItems(list: List<*>, isOnline: Boolean, sortKey: String, onReady: (() -> Unit)?) = setData(list, isOnline, sortKey, onReady)
    fun submitList(list: List<DataModel>, isOnline: Boolean, sortKey: String, onReady: (() -> Unit)?) = setData(list, isOnline, sortKey, onReady)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.lay_pdf_list_item, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) =
        bind(this, holder, items[position], itemClickListener, optionsClickListener, selectionListener)

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById<TextView>(R.id.pdf_list_item_b2)!!
        val size: TextView = view.findViewById<TextView>(R.id.pdf_list_item_b3)!!
        val date: TextView = view.findViewById<TextView>(R.id.pdf_list_item_b6)!!
        val star: View = view.findViewById<View>(R.id.pdf_list_item_b5)!!
        val menu: View = view.findViewById<View>(R.id.menuBtn)!!
    }

    companion object {
        /** Fills a row; a click opens, the star toggles the bookmark (then redraws the row), the menu shows details. */
        @JvmStatic
        fun bind(adapter: RecyclerView.Adapter<*>, holder: Holder, model: DataModel, open: ((DataModel) -> Unit)?,
                 star: ((String, Boolean, DataModel) -> Unit)?, details: ((DataModel) -> Unit)?) {
            holder.name.text = model.name
            holder.size.text = model.size
            holder.date.text = model.lastModifiedTime
            holder.star.isActivated = model.isBookmarked
            holder.itemView.setOnClickListener { open?.invoke(model) }
            holder.star.setOnClickListener {
                star?.invoke(model.path, model.isBookmarked, model)
                model.isBookmarked = !model.isBookmarked
                adapter.notifyItemChanged(holder.adapterPosition)
            }
            holder.menu.setOnClickListener { details?.invoke(model) }
        }

        /** "name": A to Z ignoring case; "size": largest first; anything else ("date"): newest first. */
        @JvmStatic
        fun sort(list: List<DataModel>, sortKey: String): List<DataModel> = when (sortKey) {
            "name" -> list.sortedBy { it.name.lowercase() }
            "size" -> list.sortedByDescending { it.length }
            else -> list.sortedByDescending { it.lastModified }
        }
    }
}
