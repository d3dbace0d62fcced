/*
 * Filters DataModel items by name and posts the matches to a view model list picked by listType;
 * invoke forwards to filterAndPost.
 */
package app.viewmodel

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class NameFilterPoster(
    val viewModel: DataViewModel_search_module,
    val query: String,
    val listType: Int,
) : Lambda<Unit>(1), Function1<List<Any?>, Unit> {
    fun filterAndPost(list: List<Any?>) {
        // The mapping differs from ListPoster: 1 selects recentList here, and values past 2 select
        // searchFilesList.
        val cursor = when (listType) {
            0 -> viewModel.allFilesList
            1 -> viewModel.recentList
            2 -> viewModel.myFilesList
            else -> viewModel.searchFilesList
        }
        val filtered: MutableList<Any> = ArrayList<Any>()
        for (item in list) {
            // Case-sensitive substring match, so "rep" keeps "report.pdf" but not "Report.pdf",
            // and an empty query keeps everything; a null or non-DataModel item throws on the
            // cast.
            if ((item as DataModel).name.contains(query)) filtered.add(item)
        }
        cursor.postValue(filtered)
    }

    override fun invoke(list: List<Any?>) {
        return filterAndPost(list)
    }
}
