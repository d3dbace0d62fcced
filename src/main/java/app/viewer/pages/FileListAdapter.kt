package app.viewer.pages

import adapters.FilesAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

/**
 * The document list of the documents screen and SearchActivity: the rows of the home lists (name,
 * size, date, star, menu) in the order of the sort key. A row click opens the document, the star
 * toggles its bookmark and the menu button shows its details; each goes to the screen's listener.
 */
class FileListAdapter(val screen: String) : RecyclerView.Adapter<FilesAdapter.Holder>() {
    var items: List<DataModel> = emptyList()
        private set
    var itemClick: ((DataModel) -> Unit)? = null
    var onMenuClick: ((String, Boolean, DataModel) -> Unit)? = null
    var onFavouriteClick: ((DataModel) -> Unit)? = null

    // SearchActivity's names for the same three listeners.
    var selectionListener by ::itemClick
    var itemListener by ::onMenuClick
    var changeListener by ::onFavouriteClick

    /** Shows list sorted by sortKey, then tells the screen the list is in place. */
    fun updateList(list: List<*>, isOnline: Boolean, sortKey: String, onReady: (() -> Unit)?) {
        items = FilesAdapter.sort(list.filterIsInstance<DataModel>(), sortKey)
        notifyDataSetChanged()
        onReady?.invoke()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FilesAdapter.Holder(LayoutInflater.from(parent.context).inflate(R.layout.lay_pdf_list_item, parent, false))

    override fun onBindViewHolder(holder: FilesAdapter.Holder, position: Int) =
        FilesAdapter.bind(this, holder, items[position], itemClick, onMenuClick, onFavouriteClick)
}
