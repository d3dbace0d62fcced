/*
 * Runs the document search screen. On creation it checks storage access. On Android 11 and newer
 * it shows a bottom sheet if all-files access is missing; on older versions it requests runtime
 * permissions. The result list uses a one- or two-column grid depending on the stored "GridValue"
 * flag. The adapter's selection, item and change listeners, the search text watcher and the clear
 * and speech buttons are all wired to action objects built from a number and this activity.
 * showResults switches between the empty layout, with its native ad, and the list, then hands the
 * results to the adapter. A speech recognition result comes back through onActivityResult and is
 * written into the search box.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities

import app.viewer.pages.FileListAdapter
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Environment
import android.view.View
import app.ui.SearchTextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.ActionDispatcher
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomsheats.Latest_AllowPermissionBottomSheet_search_module
import app.util.DocumentListUtils
import app.util.showObservedItemMenu
import config.AppSettings
import app.databinding.ListProgressBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import interfaces.ItemClickListener as FileItemClickListener
import app.search.tasks.PermissionDialogListener
import app.search.tasks.SearchActionLambda
import app.search.tasks.SearchActionRunnable
import app.search.tasks.BookmarkToggleDispatcher
import app.search.tasks.SpeechButtonClickListener

class SearchActivity : Latest_M_BaseActivity_search_module(), FileItemClickListener {
    lateinit var binding: ListProgressBinding
    lateinit var adapter: FileListAdapter
    /**
     * Passed unchanged to each empty-list ad request in updateAdVisibility.
     */
    var adParams: Any? = null
    val tag = "SearchActivity"
    /**
     * This is registered as a field initializer, so registration happens before the activity
     * starts, which the Activity Result API requires.
     */
    val speechLauncher = registerForActivityResult(

        ActivityResultContracts.StartActivityForResult(),
        ActionDispatcher(6, this)
    )
    var permissionGrantedAction: SearchActionRunnable? = null
    /**
     * Emptied on the main dispatcher when the activity is destroyed.
     */
    var items: MutableList<DataModel> = mutableListOf()
    var refreshAction: SearchActionRunnable? = null
    var retryAction: SearchActionLambda? = null
    /** The storage steps under the names the all-files-access result handler uses. */
    val onPermissionGranted get() = permissionGrantedAction
    val onPermissionDenied get() = refreshAction

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ListProgressBinding.inflate(layoutInflater)
        DocumentListUtils.preloadNativeAd(this, tag, SearchActionLambda(this, 2))

        binding.progressBar.visibility = View.VISIBLE
        val searchEditText = binding.searchBar.searchEdt
        showKeyboardOnView(searchEditText)
        // A false value gives a single-column list; true gives two columns, as chosen just below.
        val gridValue = getSharedPref().getBoolean("GridValue")
        FileListAdapter("Search")
        binding.progressBar.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        refreshAction = SearchActionRunnable(this, 0)
        permissionGrantedAction = SearchActionRunnable(this, 1)

        retryAction = SearchActionLambda(this, 0)

        // Android 11 and newer need all-files access, which is checked with
        // Environment.isExternalStorageManager rather than a runtime permission.
        if (utilsViewModel.isAndroid11OrNewer()) {
            if (!Environment.isExternalStorageManager()) {
                val fragmentManager = supportFragmentManager
                val bundleOf = Bundle()
                val bottomSheet =
                    Latest_AllowPermissionBottomSheet_search_module.newInstance(bundleOf)
                // The listener is attached right after the sheet is shown. The sheet's answer
                // reaches this activity through PermissionDialogListener.
                bottomSheet.show(fragmentManager, bottomSheet.tag)
                bottomSheet.setMListener(
                    PermissionDialogListener(
                        3,
                        this
                    )
                )
            } else {
                // With access already granted, the granted action runs at once and no dialog
                // appears.
                permissionGrantedAction?.invoke()
            }
        } else {
            val utilsViewModel = utilsViewModel
            val onGranted = SearchActionRunnable(this, 3)
            val onError = SearchActionLambda(this, 1)
            val onDenied = SearchActionRunnable(this, 2)
            // Older versions use the runtime request, with separate actions for granted, error and
            // denied outcomes.
            utilsViewModel.requestStoragePermissions(
                this,
                onGranted,
                onError,
                onDenied
            )
        }
        adapter = FileListAdapter("Search")
        if (!gridValue) {
            binding.recyclerView.setLayoutManager(GridLayoutManager(this, 1))
        } else {
            val gridLayoutManager = GridLayoutManager(this, 2)
            binding.recyclerView.setLayoutManager(gridLayoutManager)
        }
        val recyclerViewBinding = binding.recyclerView
        recyclerViewBinding.setAdapter(adapter)
        val dataViewModel = dataViewModel
        // The observer is bound to this activity's lifecycle, so it only receives updates while
        // the screen is active.
        val observerChangeAll = dataViewModel.isObserverChangeAll()
        val onChangeAll = SearchActionLambda(this, 4)
        val observer = Observer(onChangeAll)
        observerChangeAll.observe(this, observer)

        adapter.selectionListener = SearchActionLambda(this, 6)
        adapter.itemListener = BookmarkToggleDispatcher(1, this)
        adapter.changeListener = SearchActionLambda(this, 7)
        binding.searchBar.searchEdt.addTextChangedListener(SearchTextWatcher(2, this))
        binding.searchBar.clearButton.setOnClickListener(SpeechButtonClickListener(this, 0))
        binding.searchBar.speechButton.setOnClickListener(SpeechButtonClickListener(this, 1))
        setContentView(binding.root)
    }

    /**
     * Example: zero results show the empty container with its icon, title and ad, and hide the
     * list. One result shows the container and ad but makes the icon and title invisible, keeping
     * their space, with the list visible. Two or more hide the container and show the list.
     */
    fun showResults(results: List<DataModel>) {
        if (results.isEmpty()) {
            binding.emptyLayout.emptyContainer.visibility = View.VISIBLE
            updateAdVisibility()
            binding.emptyLayout.emptyIcon.visibility = View.VISIBLE
            binding.emptyLayout.emptyTitleText.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {

            when (results.size <= 1) {
                true -> {
                    updateAdVisibility()
                    binding.emptyLayout.emptyContainer.visibility = View.VISIBLE
                    binding.emptyLayout.emptyIcon.visibility = View.INVISIBLE
                    binding.emptyLayout.emptyTitleText.visibility = View.INVISIBLE
                }

                false -> {
                    binding.emptyLayout.emptyContainer.visibility = View.GONE

                }
            }
            binding.recyclerView.visibility = View.VISIBLE
        }

        binding.progressBar.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE
        binding.recyclerView.visibility = View.GONE
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // The adapter is told whether a network is connected or connecting, and which sort order
        // is stored in AppSettings.sortKey.
        adapter.updateList(
            results, activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting,
            AppSettings.sortKey, SearchActionRunnable(this, 5)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The clearing is posted to the main dispatcher, so it runs after onDestroy returns rather
        // than inside it.
        GlobalScope.launch(Dispatchers.Main) {
            items.clear()
        }
    }

    override fun onItemClick(item: String, dataModel: DataModel) {
        // The item's menu is built by DocumentListUtils from the clicked item, its data and the
        // shared data view model.
        DocumentListUtils.showObservedItemMenu(this, binding.root, item, dataModel, dataViewModel)
    }

    override fun onPause() {
        super.onPause()

        GlobalScope.launch(Dispatchers.Main) {
            binding.searchBar.searchEdt.clearFocus()
        }

    }

    /**
     * The shimmer placeholder starts first. Online, it stays while the native ad loads into
     * frameLayout. Offline, both are hidden and the shimmer is stopped.
     */
    fun updateAdVisibility() {
        binding.emptyLayout.shimmerLayout.visibility = View.VISIBLE
        binding.emptyLayout.shimmerLayout.startShimmer()
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        val isNetworkConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting

        if (isNetworkConnected) {
            binding.emptyLayout.frameLayout.visibility = View.VISIBLE
            // The ad is inflated into R.layout.lay_empty_screen_ad_layout with the native_id
            // string resource, and two action objects follow the request.
            DocumentListUtils.showEmptyListAd(
                this,
                binding.emptyLayout.frameLayout,
                R.layout.lay_empty_screen_ad_layout,
                tag,
                2,
                adParams,
                getString(R.string.native_id),
                SearchActionRunnable(this, 4),
                SearchActionLambda(this, 5)
            )
        } else {
            binding.emptyLayout.shimmerLayout.visibility = View.GONE
            binding.emptyLayout.frameLayout.visibility = View.GONE
            binding.emptyLayout.shimmerLayout.stopShimmer()
        }
    }

    /** Lets the actions created for this screen fall back to the default back handling. */
    @Suppress("DEPRECATION")
    fun callSuperOnBackPressed() {
        super.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with non-null data is handled.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
                // The recognizer places its text results under the RecognizerIntent results key.
                // Only the first entry is used.
                val stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS")
                if (stringArrayListExtra != null) {
                    if (stringArrayListExtra.isNotEmpty()) {
                        val str = stringArrayListExtra[0]
                        binding.searchBar.searchEdt.setText(str)
                        if (binding.searchBar.searchEdt.text.toString().length > 0) {
                            // Puts the cursor after the last character, for example at position 3
                            // for "abc", so typing continues at the end.
                            binding.searchBar.searchEdt.setSelection(binding.searchBar.searchEdt.text.toString().length)
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0

        /** The list steps' static forms. */
        @JvmStatic
        fun showResults(activity: SearchActivity, list: List<*>) = activity.showResults(list.filterIsInstance<DataModel>())

        @JvmStatic
        fun callSuperOnBackPressed(activity: SearchActivity) = activity.callSuperOnBackPressed()
    }
}
