package interfaces

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

/** A list screen: its adapter hands it an item's menu tap (item: the list's name, model: the document). */
interface ItemClickListener {
    fun onItemClick(item: String, dataModel: DataModel)
}
