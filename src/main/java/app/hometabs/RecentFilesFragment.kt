/*
 * Shows the Recent tab. Each new value of the view model's recentList is handed to a refresh job
 * on the main thread. loadRecent asks the view model for the list, both when the view is created
 * and whenever isObserverChangeAll fires. The companion's applyItems and collectResults switch the
 * screen between the list and the empty state, and set files to match.
 */
package app.hometabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import adapters.FilesAdapter
import app.search.tasks.BookmarkToggleDispatcher
import app.databinding.SearchResultsBaseBinding
import androidx.databinding.DataBindingUtil
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui.BaseFragment_search_module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import observers.FunctionObserver

/** The home page's Recent tab: the documents opened lately, newest list from the view model. */
class RecentFilesFragment : BaseFragment_search_module() {
    lateinit var binding: SearchResultsBaseBinding
    lateinit var adapter: FilesAdapter
    var moduleType: String = "recent"
    var files: MutableList<DataModel> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<SearchResultsBaseBinding>(inflater, R.layout.lay_fragment_recent_files, container, false)
        adapter = FilesAdapter("Recent")
        val activity = requireActivity()
        adapter.itemClickListener = DocumentClickHandler(this, activity)
        adapter.selectionListener = DocumentClickHandler(activity, this)
        // Kind 6 is none of the dispatcher's cases 0 to 5, so a star tap takes its default branch,
        // which launches RecentBookmarkToggle for this fragment.
        adapter.optionsClickListener = BookmarkToggleDispatcher(6, this)
        binding.recyclerView.layoutManager = GridLayoutManager(context, 1)
        binding.recyclerView.adapter = adapter
        // Each new recentList value is cast to List<Any?> and passed to LaunchRefreshJob on the
        // main thread. It runs in GlobalScope, so the job is not cancelled when the view is
        // destroyed.
        dataViewModel.recentList.observe(viewLifecycleOwner, FunctionObserver(1) { list ->
            GlobalScope.launch(Dispatchers.Main) { LaunchRefreshJob(this@RecentFilesFragment, list as List<Any?>).run(this) }
        })
        dataViewModel.isObserverChangeAll.observe(viewLifecycleOwner, FunctionObserver(0) { loadRecent() })
        loadRecent()
        return binding.root
    }

    fun loadRecent() {
        // Launched in GlobalScope on the main thread, so the request is not tied to the view's
        // lifecycle.
        GlobalScope.launch(Dispatchers.Main) { dataViewModel.getRecentDocList() }
    }

    companion object {
        /** Shows the recent documents. */
        @JvmStatic
        fun applyItems(fragment: RecentFilesFragment, items: MutableList<DataModel>) {
            fragment.files = items
            fragment.binding.includedLayout.emptyContainer.visibility = View.GONE
            fragment.binding.recyclerView.visibility = View.VISIBLE
            GlobalScope.launch(Dispatchers.Main) { refreshAdapterTask(fragment, items, false) }
        }

        /** No recent documents: the empty state in place of the list. */
        @JvmStatic
        fun collectResults(fragment: RecentFilesFragment, list: MutableList<Any?>) {
            fragment.files = ArrayList()
            fragment.binding.includedLayout.emptyContainer.visibility = View.VISIBLE
            fragment.binding.recyclerView.visibility = View.GONE
            // The adapter still receives list, sorted by the app-wide sort key with no extra
            // argument, while files is left as a new empty list.
            fragment.adapter.updateItems(list, false, config.AppSettings.sortKey, null)
        }
    }
}
