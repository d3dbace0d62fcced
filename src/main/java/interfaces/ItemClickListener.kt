package interfaces

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

/** A screen that acts on a document's menu entry (item names the action). */
interface ItemClickListener {
    fun onItemClick(item: String, dataModel: DataModel)
}
