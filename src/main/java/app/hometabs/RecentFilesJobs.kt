package app.hometabs

import androidx.recyclerview.widget.GridLayoutManager
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import kotlinx.coroutines.CoroutineScope

/** Before a new recent list binds, the rows built for the old one are dropped. */
class LoadFilesJob(val controller: RecentFilesFragment) {
    suspend fun run(scope: CoroutineScope) = clearRecycledPoolTask(controller)
}

/** Lays the recent list out as a grid or a list, as the GridValue preference says. */
class BindItemsTask(val controller: RecentFilesFragment, val files: List<Any?>, val isGrid: Boolean) {
    suspend fun run(scope: CoroutineScope) {
        controller.binding.recyclerView.layoutManager = GridLayoutManager(controller.context, if (isGrid) 2 else 1)
    }
}

/** CompletionCallback's step that shows the recent documents: applyItemsTask. */
class ApplyItemsTask(val controller: RecentFilesFragment, val files: List<Any?>) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(scope: CoroutineScope) = applyItemsTask(controller, ArrayList(files as List<DataModel>))
}
