/*
 * Posts a list to one of the view model's LiveData fields, picked by listType, and serves as a
 * one-argument function whose invoke forwards to post.
 */
package app.viewmodel

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ListPoster(
    val viewModel: DataViewModel_search_module,
    val listType: Int,
) : Lambda<Unit>(1), Function1<List<Any?>, Unit> {
    fun post(list: List<Any?>) {
        // 0 goes to allFilesList, 1 to bookmarkList and 2 to myFilesList; any other value,
        // negatives included, goes to recentList.
        return when (listType) {
            0 -> {
                viewModel.allFilesList.postValue(list)
            }

            1 -> {
                viewModel.bookmarkList.postValue(list)
            }

            2 -> {
                viewModel.myFilesList.postValue(list)
            }

            else -> {
                viewModel.recentList.postValue(list)
            }
        }
    }

    override fun invoke(list: List<Any?>) {
        return post(list)
    }
}
