/*
 * Handles a sort choice from several screens and reloads their document list in the new order.
 * invoke unpacks the untyped arguments by kind and, except for kind 1, forwards to onSortSelected,
 * which stores the sort key in AppSettings.sortKey and then asks the screen's dataViewModel to
 * retrieve files again with a kind-specific callback. Because the key is written before
 * retrieveFilesFormDevice is called, code that reads AppSettings.sortKey afterwards, such as the
 * adapter update in DocumentsListCompletionHandler, sees the new value. Kind 1 instead refreshes a
 * page-by-page view and never touches the sort key.
 */
package app.search.tasks

import android.util.Log
import app.search.SearchFragmentCallback as SearchSortCallback
import config.AppSettings
import app.sort.SortOption
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_PageByPageViewActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.SearchActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.Latest_M_FilePageModel_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui.DocumentsFragment_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui.SearchFragmentCallback
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module

/**
 * For kinds 0, 2, 3 and any other value, first must be a Number holding the option index and
 * option must be a SortOption. For kind 1, first must be a
 * Latest_M_FilePageModel_search_module and option a Number, or the casts throw.
 */
class SortOptionListener(val kind: Int, val target: Any) : (Any?, Any?) -> Any {
    /**
     * The result is always Unit, returned as Any to fit the (Any?, Any?) -> Any shape.
     */
    override fun invoke(first: Any?, option: Any?): Any {
        when (kind) {
            0 -> onSortSelected((first as Number).toInt(), option as SortOption)
            1 -> {
                // Both arguments are cast first, so wrong argument types throw before refresh is
                // called on the activity.
                val pageModel = first as Latest_M_FilePageModel_search_module
                (option as Number).toInt()
                val activity = target as Latest_M_PageByPageViewActivity_search_module
                Latest_M_PageByPageViewActivity_search_module.refresh(
                    activity
                )
            }
            // Kinds 2, 3 and the default make the same call as kind 0; they differ only in
            // onSortSelected's branch on kind.
            2 -> onSortSelected((first as Number).toInt(), option as SortOption)
            3 -> onSortSelected((first as Number).toInt(), option as SortOption)
            else -> onSortSelected((first as Number).toInt(), option as SortOption)
        }
        return kotlin.Unit
    }

    /**
     * Public, so it can also be called directly; kind 1 has no branch here and falls into else,
     * where target is cast to SearchFragment_search_module.
     */
    fun onSortSelected(index: Int, option: SortOption) {
        // Logs the same fixed debug line on every call, before any branch or cast.
        Log.d("TAG123", "outer123444")
        when (kind) {
            0 -> {
                val activity = target as DocumentsActivity_search_module
                // Indexes 0, 1 and 2 map to the keys date, name and size, and any other index
                // changes nothing and starts no reload. For example, kind 0 with index 2 stores
                // size and retrieves with DocumentsSearchLambda(activity, 10).
                when (index) {
                    0 -> {
                        AppSettings.sortKey =
                            "date"
                        // The callback code rises with the index as 8, 9 and 10, the same codes
                        // used by kind 2 and the default branch.
                        activity.dataViewModel.retrieveFilesFormDevice(
                            DocumentsSearchLambda(
                                activity,
                                8
                            )
                        )
                    }
                    1 -> {
                        AppSettings.sortKey =
                            "name"
                        activity.dataViewModel.retrieveFilesFormDevice(
                            DocumentsSearchLambda(
                                activity,
                                9
                            )
                        )
                    }
                    2 -> {
                        AppSettings.sortKey =
                            "size"
                        activity.dataViewModel.retrieveFilesFormDevice(
                            DocumentsSearchLambda(
                                activity,
                                10
                            )
                        )
                    }
                }
            }
            2 -> {
                val activity = target as SearchActivity
                when (index) {
                    0 -> {
                        AppSettings.sortKey =
                            "date"
                        // Same mapping as kind 0, but the reload result goes to a
                        // SearchActionLambda bound to the SearchActivity.
                        activity.dataViewModel.retrieveFilesFormDevice(
                            SearchActionLambda(
                                activity,
                                8
                            )
                        )
                    }
                    1 -> {
                        AppSettings.sortKey =
                            "name"
                        activity.dataViewModel.retrieveFilesFormDevice(
                            SearchActionLambda(
                                activity,
                                9
                            )
                        )
                    }
                    2 -> {
                        AppSettings.sortKey =
                            "size"
                        activity.dataViewModel.retrieveFilesFormDevice(
                            SearchActionLambda(
                                activity,
                                10
                            )
                        )
                    }
                }
            }
            3 -> {
                val fragment = target as DocumentsFragment_search_module
                when (index) {
                    0 -> {
                        AppSettings.sortKey =
                            "date"
                        // This branch uses codes 7, 8 and 9, one lower than the other kinds, so
                        // index 0 here pairs with 7 rather than 8.
                        fragment.dataViewModel.retrieveFilesFormDevice(
                            SearchFragmentCallback(
                                fragment,
                                7
                            )
                        )
                    }
                    1 -> {
                        AppSettings.sortKey =
                            "name"
                        fragment.dataViewModel.retrieveFilesFormDevice(
                            SearchFragmentCallback(
                                fragment,
                                8
                            )
                        )
                    }
                    2 -> {
                        AppSettings.sortKey =
                            "size"
                        fragment.dataViewModel.retrieveFilesFormDevice(
                            SearchFragmentCallback(
                                fragment,
                                9
                            )
                        )
                    }
                }
            }
            else -> {
                val fragment = target as SearchFragment_search_module
                val mode = SearchFragment_search_module.DEFAULT_STATE
                // For example, index 1 sets the key to name and reloads with
                // SearchSortCallback(fragment, 9).
                when (index) {
                    0 -> {
                        AppSettings.sortKey =
                            "date"
                        fragment.dataViewModel.retrieveFilesFormDevice(
                            SearchSortCallback(
                                fragment,
                                8
                            )
                        )
                    }
                    1 -> {
                        AppSettings.sortKey =
                            "name"
                        fragment.dataViewModel.retrieveFilesFormDevice(
                            SearchSortCallback(
                                fragment,
                                9
                            )
                        )
                    }
                    2 -> {
                        AppSettings.sortKey =
                            "size"
                        fragment.dataViewModel.retrieveFilesFormDevice(
                            SearchSortCallback(
                                fragment,
                                10
                            )
                        )
                    }
                }
            }
        }
    }
}
