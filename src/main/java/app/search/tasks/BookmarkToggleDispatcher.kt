/*
 * Turns a bookmark toggle event into background work for one of several screens. invoke casts
 * target to the class picked by kind, first blocks touches through ScreenUtils.ignoreTouches for
 * kinds 0 and 4, and then starts one GlobalScope coroutine on Dispatchers.Default that runs the
 * matching toggle with the same docModel, path and isBookmarked. invoke returns as soon as the
 * coroutine is launched, so the toggle finishes after the caller has moved on, and the coroutine
 * is not bound to any screen's lifecycle.
 */
package app.search.tasks

import app.hometabs.AllFilesBookmarkToggle
import app.hometabs.RecentFilesFragment
import app.hometabs.AllFilesFragment
import app.hometabs.StarredBookmarkToggle
import app.hometabs.RecentBookmarkToggle
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.SearchActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui.toggleBookmark
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui.DocumentsFragment_search_module
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module
import com.taltadex.officesuite.documents.viewer.ui.fragments.tabs.Latest_BookmarkFragment_search_module
import app.search.AddBookmarkLambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Routes a bookmark toggle to the screen type picked by kind: 0 to 5 as listed, and any other
 * value is treated as RecentFilesFragment. target must match the class cast for that kind, or invoke
 * throws ClassCastException before anything launches.
 */
class BookmarkToggleDispatcher(val kind: Int, val target: Any) : (String, Boolean, DataModel) -> Unit {
    /**
     * Each call launches a new coroutine, so two quick calls for the same path start two
     * independent coroutines with no set order between them.
     */
    override fun invoke(path: String, isBookmarked: Boolean, docModel: DataModel) {
        when (kind) {
            0 -> {
                // The cast comes before ignoreTouches, so a wrong target throws without blocking
                // touches.
                val activity = target as DocumentsActivity_search_module
                // Touches on the activity are blocked with 1000L before launching, as in kind 4;
                // kinds 1, 2, 3, 5 and the default do not do this.
                app.util.ScreenUtils.ignoreTouches(
                    activity,
                    1000L
                )
                GlobalScope.launch(
                    Dispatchers.Default,
                    block = { DocumentsBookmarkToggle(
                        activity,
                        docModel,
                        path,
                        isBookmarked
                    ).invoke() }
                )
            }
            1 -> {
                val activity = target as SearchActivity
                GlobalScope.launch(
                    Dispatchers.Default,
                    block = { SearchBookmarkToggle(
                        activity,
                        docModel,
                        path,
                        isBookmarked
                    ).invoke() }
                )
            }
            2 -> {
                val fragment = target as DocumentsFragment_search_module
                GlobalScope.launch(
                    Dispatchers.Default,
                    block = { toggleBookmark(
                        fragment,
                        docModel,
                        path,
                        isBookmarked
                    ) }
                )
            }
            3 -> {
                val fragment = target as SearchFragment_search_module
                GlobalScope.launch(
                    Dispatchers.Default,
                    block = AddBookmarkLambda(
                        fragment,
                        docModel,
                        path,
                        isBookmarked
                    )
                )
            }
            4 -> {
                val fragment = target as AllFilesFragment
                // fragment.activity is null while the fragment is not attached; in that case the
                // touch block is skipped but the toggle is still launched.
                val context = fragment.activity
                if (context != null) {
                    app.util.ScreenUtils.ignoreTouches(context, 1000L)
                }
                GlobalScope.launch(
                    Dispatchers.Default,
                    block = AllFilesBookmarkToggle(
                        fragment,
                        docModel,
                        path,
                        isBookmarked
                    )
                )
            }
            5 -> {
                val fragment = target as Latest_BookmarkFragment_search_module
                GlobalScope.launch(
                    Dispatchers.Default,
                    block = StarredBookmarkToggle(
                        fragment,
                        docModel,
                        path,
                        isBookmarked
                    )
                )
            }
            else -> {
                val explorer = target as RecentFilesFragment
                GlobalScope.launch(
                    Dispatchers.Default,
                    block = RecentBookmarkToggle(explorer, docModel, path, isBookmarked)
                )
            }
        }
    }
}
