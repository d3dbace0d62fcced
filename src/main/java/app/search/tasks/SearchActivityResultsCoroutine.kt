package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.SearchActivity

class SearchActivityResultsCoroutine(private val activity: SearchActivity) {

    /**
     * As a suspend function, this can only be called from a coroutine.
     */
    suspend fun run() {
        this.activity.getDataViewModel().getSearchResults("")
    }
}
