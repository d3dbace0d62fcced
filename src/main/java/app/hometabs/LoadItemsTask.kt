package app.hometabs

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** DataLoadHandler's list step: shows items on the Recent tab (applyItemsTask, on the main thread). */
suspend fun loadItemsTask(fragment: RecentFilesFragment, items: MutableList<DataModel>) =
    withContext(Dispatchers.Main) { applyItemsTask(fragment, items) }
