/*
 * Shows bookmarked documents through a FilesAdapter tagged "Starred". Loading is indirect:
 * loadBookmarks sets the layout and asks the view model, and the list arrives through the
 * bookmarkList observer. That observer copies the list and hands it to LaunchLoadTask on the main
 * thread, and a signal on isObserverChangeAll repeats the whole load.
 */
package com.taltadex.officesuite.documents.viewer.ui.fragments.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import adapters.FilesAdapter
import app.ads.InterstitialAdManager
import app.hometabs.DataActionLambda
import app.hometabs.LaunchLoadTask
import app.search.tasks.BookmarkToggleDispatcher
import app.databinding.HeaderListBinding
import androidx.databinding.DataBindingUtil
import app.util.DocumentListUtils
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui.BaseFragment_search_module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import observers.FunctionObserver

/** The home page's Starred tab: the bookmarked documents. A row opens its document behind the interstitial. */
class Latest_BookmarkFragment_search_module : BaseFragment_search_module() {
    /**
     * Set in onCreateView; loadBookmarks and refreshAdOnView throw if called before it.
     */
    lateinit var binding: HeaderListBinding
    lateinit var adapter: FilesAdapter
    var filesList: MutableList<DataModel> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<HeaderListBinding>(inflater, R.layout.lay_fragment_bookmark, container, false)
        adapter = FilesAdapter("Starred")
        // The tapped model travels inside DataActionLambda, which is handed to the interstitial
        // manager.
        adapter.itemClickListener = { model ->
            val activity = requireActivity()
            InterstitialAdManager.getInstance().showAdOrProceed(activity, DataActionLambda(activity, model, this, 1))
        }
        adapter.optionsClickListener = BookmarkToggleDispatcher(5, this)
        binding.recyclerView.adapter = adapter
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not doubled when it is rebuilt.
        dataViewModel.bookmarkList.observe(viewLifecycleOwner, FunctionObserver(1) { list ->
            @Suppress("UNCHECKED_CAST")
            GlobalScope.launch(Dispatchers.Main) { LaunchLoadTask(this@Latest_BookmarkFragment_search_module, ArrayList(list as List<DataModel>))() }
        })
        dataViewModel.isObserverChangeAll.observe(viewLifecycleOwner, FunctionObserver(0) { loadBookmarks() })
        loadBookmarks()
        return binding.root
    }

    fun loadBookmarks() {
        // The layout manager is rebuilt on each load so a changed GridValue applies: true gives
        // two columns, false gives one.
        binding.recyclerView.layoutManager = GridLayoutManager(context, if (sharedPref.getBoolean("GridValue")) 2 else 1)
        // The result reaches the screen only through the bookmarkList observer.
        GlobalScope.launch(Dispatchers.Main) { dataViewModel.getBookmarkDocList() }
    }

    /** Shows the ad area of an empty or one-row list; no ad loads, so it hides again. */
    fun refreshAdOnView() {
        // When detached from its activity, the fragment does nothing.
        val activity = activity ?: return
        val ad = binding.emptyLayout
        // The first lambda hides both the shimmer and the container; the second does nothing.
        DocumentListUtils.showEmptyListAd(activity, ad.adContainer, R.layout.lay_empty_screen_ad_layout, "Starred", 2, null,
            getString(R.string.native_id), { ad.adShimmer.visibility = View.GONE; ad.adContainer.visibility = View.GONE }, {})
    }
}
