/*
 * Appends each entry of the fragment's resultList whose name contains the query to the caller's
 * results list. Entries already in that list are kept.
 */
package app.search

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module
import java.util.Locale

class FilterResultsLambda {

    fun filterResults(fragment: SearchFragment_search_module, query: CharSequence?, results: MutableList<DataModel> ) {
        for (model in fragment.resultList) {
            // Both sides are lowercased with Locale.ROOT, so matching ignores case and the device
            // locale. An empty query matches every name.
            if (model.name.lowercase(Locale.ROOT)
                    .contains(query.toString().lowercase(Locale.ROOT))
            ) {
                results.add(model)
            }
        }
    }
}
