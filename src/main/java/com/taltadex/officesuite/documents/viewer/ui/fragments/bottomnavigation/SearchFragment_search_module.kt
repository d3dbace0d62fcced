/*
 * Runs a document search screen. On view creation it preloads an ad, checks storage access and
 * builds a files adapter as a list or a two-column grid. It then wires the search bar, the item
 * listeners and the view-model observer. Search results reach the adapter through showResults,
 * which also switches the empty state and the empty-screen ad according to how many items arrive.
 * Speech-recognition results come back through onActivityResult and fill the search input. Pausing
 * and destroying the fragment each launch a task on the main thread.
 */
package com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.ui.SearchTextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager

import config.AppSettings

import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui.BaseFragment_search_module
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomsheats.Latest_AllowPermissionBottomSheet_search_module
import app.util.DocumentListUtils
import app.util.showObservedItemMenu

import java.util.ArrayList

import app.databinding.SearchBaseBinding as LayFragmentSearchBinding

import adapters.FilesAdapter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import searchactions.DestroyTask
import searchactions.PauseTask
import app.search.SearchFragmentAction
import app.search.SearchFragmentCallback
import app.search.SearchClickListener

import app.search.tasks.BookmarkToggleDispatcher
import app.search.tasks.PermissionDialogListener

import interfaces.ItemClickListener

import observers.FunctionObserver

import app.callbacks.ActionDispatcher

class SearchFragment_search_module() : BaseFragment_search_module(), ItemClickListener {


    lateinit var binding: LayFragmentSearchBinding
    lateinit var adapter: FilesAdapter
    /**
     * Passed unchanged to showEmptyListAd on every refreshAdOnView call; nothing here assigns it.
     */
    var adRequest: Any? = null

    /**
     * Set in onCreateView, so it is null before the view is first created. The action getter below
     * exposes it to the search tasks.
     */
    var onStorageReady: SearchFragmentAction? = null
    var onStorageRequest: SearchFragmentAction? = null
    var onPermissionResult: SearchFragmentCallback? = null

    init {
        ArrayList<Any>()
    }

    /**
     * Starts as an empty list.
     */
    var resultList: List<DataModel> = ArrayList()

    /**
     * Registered as a field initializer so it runs while the fragment is being constructed. The
     * activity-result API requires registration before the fragment reaches STARTED.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActionDispatcher(16, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is reassigned on each onCreateView; code that touches binding before this
        // throws because it is lateinit.
        binding = LayFragmentSearchBinding.inflate(layoutInflater)
        activity?.let {
            DocumentListUtils.preloadNativeAd(it, screenName, SearchFragmentCallback(this, 2))
        }
        binding.loadingView.visibility = View.VISIBLE
        // Read here and used later to choose the span count of the layout manager.
        val isGridViewState = sharedPref.getBoolean("GridValue")
        FilesAdapter("Search")
        binding.loadingView.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE

        onStorageReady = SearchFragmentAction(this, 0)
        onStorageRequest = SearchFragmentAction(this, 1)

        onPermissionResult = SearchFragmentCallback(this, 0)

        // Two storage paths: with scoped storage the all-files manager grant is checked, otherwise
        // runtime permissions are requested through utilsViewModel.
        if (utilsViewModel.supportsScopedStorage()) {
            // Called only in the scoped-storage branch; Environment.isExternalStorageManager needs
            // API 30 or later.
            if (Environment.isExternalStorageManager()) {
                onStorageRequest?.invoke()
            } else {
                // Without the grant, a permission bottom sheet is shown on the activity's fragment
                // manager. If the fragment has no activity, nothing is shown.
                val manager = activity?.supportFragmentManager
                manager?.let {
                    val fragment = Latest_AllowPermissionBottomSheet_search_module.newInstance(Bundle())
                    fragment.show(it, fragment.tag)
                    fragment.mListener = PermissionDialogListener(5, this)
                }
            }
        } else {
            // Skipped when the fragment has no context; requestStoragePermissions receives the
            // context and three handlers built from this fragment.
            context?.let {
                utilsViewModel.requestStoragePermissions(
                    it,
                    SearchFragmentAction(this, 2),
                    SearchFragmentCallback(this, 1),
                    SearchFragmentAction(this, 3)
                )
            }
        }

        adapter = FilesAdapter("Search")
        // The flag false gives one span, a vertical list; true gives a two-column grid.
        if (!isGridViewState) {
            binding.recyclerView.layoutManager = GridLayoutManager(context, 1)
        } else {
            binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        }
        binding.recyclerView.adapter = adapter

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
        // rather than the fragment.
        dataViewModel.isObserverChangeAll.observe(
            viewLifecycleOwner, FunctionObserver(4, SearchFragmentCallback(this, 4))
        )

        adapter.itemClickListener = SearchFragmentCallback(this, 6)

        adapter.optionsClickListener = BookmarkToggleDispatcher(3, this)
        adapter.selectionListener = SearchFragmentCallback(this, 7)

        // The watcher holds this fragment, so later setText calls on the input, such as the voice
        // result below, also reach it.
        binding.searchBar.searchInput.addTextChangedListener(
            SearchTextWatcher(
                6,
                this
            )
        )

        binding.searchBar.actionButton.setOnClickListener(
            SearchClickListener(this, 0)
        )

        binding.searchBar.backButton.setOnClickListener(
            SearchClickListener(this, 1)
        )

        return binding.root
    }

    /**
     * Declared below onCreateView but initialised at construction, so it is already set when
     * onCreateView and refreshAdOnView read it.
     */
    private val screenName = "SearchActivity"

    /**
     * Handles results of the speech recognizer; only RESULT_OK with request code 1 and non-null
     * data is used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
                val results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (!results.isNullOrEmpty()) {
                    // Only the first, highest-ranked recognition candidate is placed in the search
                    // box.
                    val spokenText = results[0]
                    binding.searchBar.searchInput.setText(spokenText)
                    // Moves the cursor to the end of the spoken text, for example to index 5 for
                    // "hello".
                    if (binding.searchBar.searchInput.text.toString().isNotEmpty()) {
                        binding.searchBar.searchInput.setSelection(binding.searchBar.searchInput.text.toString().length)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    // The names the search tasks use: the list shown, the view, the settings launcher and the deny action.
    fun showResults(list: List<Any?>) = showResults(this, list)
    fun requireBinding() = binding
    val launcher get() = activityLauncher
    val action get() = onStorageReady

    companion object {
        const val DEFAULT_STATE = 0

        /**
         * This method is used to set the adapter to the new list
         */
        fun showResults(
            fragment: SearchFragment_search_module,
            list: List<Any?>,
        ) {
            // If the fragment is detached, the context is null and neither the views nor the
            // adapter change.
            fragment.context?.let { ctx ->

                if (list.isEmpty()) {
                    fragment.binding.emptyLayout.emptyContainer.visibility = View.VISIBLE
                    fragment.binding.emptyLayout.emptyImage.visibility = View.VISIBLE
                    fragment.binding.emptyLayout.emptyText.visibility = View.VISIBLE
                    fragment.binding.recyclerView.visibility = View.GONE
                    fragment.refreshAdOnView()
                } else {
                    // For two or more items the empty container is hidden. For exactly one item
                    // the container stays visible with its image and text invisible, and the ad is
                    // refreshed, so the ad shows alongside the single result.
                    if (list.size > 1) {
                        fragment.binding.emptyLayout.emptyContainer.visibility = View.GONE
                    } else {
                        fragment.refreshAdOnView()
                        fragment.binding.emptyLayout.emptyContainer.visibility = View.VISIBLE
                        fragment.binding.emptyLayout.emptyImage.visibility = View.INVISIBLE
                        fragment.binding.emptyLayout.emptyText.visibility = View.INVISIBLE
                    }
                    fragment.binding.recyclerView.visibility = View.VISIBLE
                }

                fragment.binding.loadingView.visibility = View.GONE
                fragment.binding.loadingView.visibility = View.VISIBLE
                fragment.binding.recyclerView.visibility = View.GONE
                // The adapter receives the list together with the current network state and
                // AppSettings.sortKey, plus an action bound to this fragment.
                fragment.adapter.setData(
                    list,
                    fragment.utilsViewModel.getIsNetworkAvailable(ctx),
                    (AppSettings.sortKey),
                    SearchFragmentAction(fragment, 5)
                )
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Launched in GlobalScope on the main dispatcher, so the task is not cancelled with the
        // fragment's lifecycle.
        GlobalScope.launch(Dispatchers.Main, block = DestroyTask(this, null))
    }

    override fun onItemClick(item: String, dataModel: DataModel) {
        context?.let {
            // Opens the item menu anchored on the root view; skipped when there is no context.
            DocumentListUtils.showObservedItemMenu(
                it,
                this.binding.root,
                item,
                dataModel,
                dataViewModel
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Like onDestroy, the pause task runs in GlobalScope on the main thread after
        // super.onPause returns.
        GlobalScope.launch(Dispatchers.Main, block = PauseTask(this, null))
    }

    /**
     * This method is used to refresh the ad view
     */
    fun refreshAdOnView() {
        // The shimmer starts before the network check and stays visible while the ad loads.
        binding.emptyLayout.adShimmer.visibility = View.VISIBLE
        binding.emptyLayout.adShimmer.startShimmer()
        // With a network, the ad container is shown and loading is delegated to showEmptyListAd,
        // along with the layout, screen name, ad id and two handlers bound to this fragment.
        activity?.let { ctx ->
            if (utilsViewModel.getIsNetworkAvailable(ctx)) {
                binding.emptyLayout.adContainer.visibility = View.VISIBLE
                DocumentListUtils.showEmptyListAd(
                    ctx,
                    binding.emptyLayout.adContainer,
                    R.layout.lay_empty_screen_ad_layout,
                    screenName,
                    2,
                    adRequest,
                    getString(R.string.native_id),
                    SearchFragmentAction(this, 4),
                    SearchFragmentCallback(this, 5)
                )
            } else {
                // Without a network, both the shimmer and the ad container are hidden, so the
                // empty layout shows no ad placeholder.
                binding.emptyLayout.adShimmer.visibility = View.GONE
                binding.emptyLayout.adContainer.visibility = View.GONE

                binding.emptyLayout.adShimmer.stopShimmer()
            }
        }
    }
}
