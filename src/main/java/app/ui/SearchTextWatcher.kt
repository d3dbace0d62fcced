/*
 * Filters a new list by the typed query on every text change and shows the result, with the path
 * depending on kind. Kind 1 filters on a Default-dispatcher coroutine, and on completion
 * DocumentsListCompletionHandler with kind 0 posts the refresh to the main thread. Kind 2 filters
 * on the calling thread and then posts the display to Main, while kind 6 filters and updates its
 * fragment directly. Kind 5 and any other kind match no branch and do nothing.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import app.search.FilterResultsLambda
import app.search.SearchResultsUpdater
import app.search.tasks.FilterByNameTask
import app.search.tasks.FilterDocumentsTask
import app.search.tasks.DocumentsListCompletionHandler
import app.search.tasks.ShowSearchResultsTask
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.SearchActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The search boxes' text watchers, by kind: 1 the documents screen, 2 SearchActivity (each filters
 * its list by the typed name); 5 the rename dialog's name field (nothing to do while typing); 6 the
 * dashboard's search tab (its device documents by name, as typed).
 */
class SearchTextWatcher(private val kind: Int, private val target: Any) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // A null text counts as an empty query, so clearing the box still runs the filter.
        val query: CharSequence = s ?: ""
        when (kind) {
            1 -> {
                // target is cast to the type that kind expects, so a target of the wrong type
                // throws ClassCastException.
                val activity = target as DocumentsActivity_search_module
                // Each keystroke gets a fresh list, so every filter job fills and shows only its
                // own results.
                val results = ArrayList<DataModel>()
                GlobalScope.launch(Dispatchers.Default, block = FilterDocumentsTask(activity, query, results))
                    .invokeOnCompletion(DocumentsListCompletionHandler(activity, results, 0))
            }
            2 -> {
                val activity = target as SearchActivity
                val results = ArrayList<DataModel>()
                FilterByNameTask(activity, query, results).run()
                GlobalScope.launch(Dispatchers.Main, block = ShowSearchResultsTask(activity, results))
            }
            6 -> {
                val fragment = target as SearchFragment_search_module
                val results = ArrayList<DataModel>()
                FilterResultsLambda().filterResults(fragment, query, results)
                SearchResultsUpdater(fragment, results).update()
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
