/*
 * Filters the search activity's items by a case-insensitive substring match on name, adding
 * matches to the caller's list in the order of items.
 */
package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.SearchActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import java.util.Locale

/**
 * results is cleared first, then holds the matches.
 */
class FilterByNameTask(
    private val activity: SearchActivity,
    private val query: CharSequence?,
    private val results: MutableList<DataModel>
) {

     fun run() {
        results.clear()
        for (model in activity.items) {
            val name = model.name.lowercase(Locale.ROOT)
            // Locale.ROOT keeps lowercasing independent of the device language; an empty query
            // matches every item, and a null query becomes the text "null".
            val queryLower = query.toString().lowercase(Locale.ROOT)
            if (name.contains(queryLower)) {
                results.add(model)
            }
        }
    }
}
