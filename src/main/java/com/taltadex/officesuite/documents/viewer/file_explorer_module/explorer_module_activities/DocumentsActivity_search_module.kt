/*
 * Shows a searchable list of files of one kind, picked by the "FileType" intent extra, in a one-
 * or two-column grid. onCreate maps that extension to a tab index for selectTab, builds the
 * adapter, then asks for storage access: on Android 11 and above it checks all-files access and
 * shows a bottom sheet when it is missing, and below that it asks for read and write storage
 * through TedPermission. applyFileTypeFilter copies the matching list from the data view model
 * into files and hands it to loadFiles, which runs DocumentsResultsUpdater on the main thread and
 * then a completion handler with the same list. fileType, files and selectedTab are public state,
 * and each numbered helper callback built here receives this activity. Spoken search text comes
 * back through onActivityResult and lands in the search field.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Environment
import android.speech.RecognizerIntent
import android.view.View

import app.ui.SearchTextWatcher
import androidx.recyclerview.widget.GridLayoutManager

import com.taltadex.officesuite.documents.viewer.App
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomsheats.Latest_AllowPermissionBottomSheet_search_module
import app.util.DocumentListUtils
import app.util.showItemMenu

import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks.ActionDispatcher
import app.search.tasks.FileTypeLoader

import app.viewer.pages.FileListAdapter
import app.databinding.TabsBindingBase
import app.search.tasks.BookmarkToggleDispatcher
import app.search.tasks.DocumentsSearchClickListener
import app.search.tasks.DocumentsSearchLambda
import searchcallbacks.DocumentsStoragePermissionListener
import app.search.tasks.PermissionDialogListener
import app.search.tasks.DocumentsListCompletionHandler
import app.search.tasks.DocumentsResultsUpdater

import com.gun0912.tedpermission.TedPermission

import interfaces.ItemClickListener as DocumentItemClickListener

import config.AppSettings

import androidx.core.content.ContextCompat

import app.viewmodel.StoragePermissionViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Implements the imported ItemClickListener, so item menu requests for a row arrive through
 * onItemClick with the tapped item string and its DataModel.
 */
class DocumentsActivity_search_module : Latest_M_BaseActivity_search_module() , DocumentItemClickListener {

    /**
     * Inflated first thing in onCreate; every view access in this class goes through it, so
     * nothing may touch views before that assignment.
     */
    lateinit var binding: TabsBindingBase
    /**
     * Assigned in either grid branch of onCreate before the permission check, so a storage
     * callback that runs while onCreate is still going finds it set.
     */
    lateinit var adapter: FileListAdapter
    /**
     * Passed as it stands to showEmptyListAd; nothing in this class assigns it after its null
     * start.
     */
    var nativeAd: Any? = null
    /**
     * Holds the last index given to selectTab, including indexes that match no tab.
     */
    var selectedTab = DEFAULT_TAB
    /**
     * Set in onCreate to FileTypeLoader(this, 1) and invoked right there when all-files access is
     * already held.
     */
    var onStorageGranted: (() -> Unit)? = null
    /**
     * Reloads whatever files holds at the moment it is invoked.
     */
    var onRefresh: (() -> Unit)? = null
    /**
     * Empty until onCreate reads the extra; a missing "FileType" key becomes the text "null",
     * which matches no branch in onCreate or applyFileTypeFilter.
     */
    var fileType = ""
    /**
     * Starts empty and is replaced only by applyFileTypeFilter; onRefresh and the item menu
     * callback reload it as it is.
     */
    var files: List<DataModel> = ArrayList()
    /** The storage steps under the names the all-files-access result handler uses. */
    val onPermissionGranted get() = onStorageGranted
    val onPermissionDenied get() = onRefresh

    /**
     * Passed to showEmptyListAd as the tag for the ad request.
     */
    val tag = "DocumentsFragment_search_module"

    /**
     * Used as the TedPermission listener, which only runs below Android 11.
     */
    val permissionListener = DocumentsStoragePermissionListener(this, 1)

    // region activity contracts

    // This launcher opens the all-files-access settings (PermissionDialogListener kind 1), so its
    // result goes to ActionDispatcher(3); speech text arrives through onActivityResult (request 1).
    val speechLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActionDispatcher(3, this)
    ); val onSpeechResult = { result: androidx.activity.result.ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            val spokenText: String? =
                result.data!!.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)!![0]

            binding.searchLayoutBinding.textView.setText(spokenText)
            if (binding.searchLayoutBinding.textView.text.toString().isNotEmpty()) {
                binding.searchLayoutBinding.textView.setSelection(
                    binding.searchLayoutBinding.textView.text.toString().length)            }
        }
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before selectTab and every other view access below; the root is only set as
        // content at the end of onCreate.
        binding = TabsBindingBase.inflate(layoutInflater)
        getDataViewModel().setObserveForRefreshHomeState(true)
        binding.loadingLayout.visibility = View.VISIBLE
        // False gives a one-column list, true a two-column grid; the span count is the only
        // difference between the two branches below.
        val isGrid = getSharedPref().getBoolean("GridValue")
        val extras = intent.extras
        if (extras != null) {
            // With the key missing, getString returns null and toString turns it into "null", so
            // the when below selects no tab and leaves the title as laid out.
            fileType = extras.getString("FileType").toString()
        }
        // Mapping: ".pdf" to 0, ".doc" to 1, ".ppt" to 2, ".xls" to 3, ".rtf" to 4, ".txt" to 5,
        // ".rar" to 6, ".zip" to 7, ".7z" to 8; each number must match a branch in selectTab. "All
        // Files" skips selectTab and hides the whole tab row instead.
        when(fileType){
            ".doc" ->{
                selectTab(1)
            }
            ".rtf" ->{
                selectTab(4)
            }
            ".txt" ->{
                selectTab(5)
            }
            ".ppt" ->{
                selectTab(2)
            }
            ".pdf" ->{
                selectTab(DEFAULT_TAB)
            }
            ".xls" ->{
                selectTab(3)
            }
            ".zip" -> selectTab(7)
            ".rar" -> selectTab(6)
            ".7z" -> selectTab(8)
            "All Files"->{
                binding.toolbarBinding.titleTextView.text = "All Files"
                binding.tabLayout.visibility = View.GONE

            }
        }
        if (!isGrid) {
            adapter = FileListAdapter("Search")
            binding.recyclerView.layoutManager = GridLayoutManager(this, 1)
            binding.recyclerView
                .adapter = adapter
        } else {
            adapter = FileListAdapter("Search")
            binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
            binding.recyclerView
                .adapter = adapter
        }
        // The lambda reads files when called, not when built, so it always reloads the newest
        // list.
        onRefresh = { loadFiles(files) }
        // Has to be set before the permission check, because the already-granted path below
        // invokes it at once.
        onStorageGranted = FileTypeLoader(this, 1)
        // created and left unused
        DocumentsSearchLambda(this, 3)
        val root = binding.root
        getUtilsViewModel()
        // On Android 11 and above storage needs all-files access; without it the bottom sheet is
        // shown with PermissionDialogListener kind 1. The listener is attached after show, which
        // commits the fragment asynchronously, so it is in place before the sheet can take input.
        if (StoragePermissionViewModel.isAndroid11OrAbove()) {
            getUtilsViewModel()
            if (!Environment.isExternalStorageManager()) {
                val instance = Latest_AllowPermissionBottomSheet_search_module.newInstance(Bundle())
                instance.show(supportFragmentManager, instance.tag)
                instance.setMListener(PermissionDialogListener(1, this))
            } else {
                // Runs still inside onCreate, before the adapter callbacks are attached and before
                // setContentView.
                onStorageGranted?.invoke()
            }

        } else {
            // Below Android 11, TedPermission asks for read and write external storage, reports
            // the outcome to permissionListener and shows deniedMessage when the user refuses.
            TedPermission.Builder().apply {
                listener = permissionListener
                deniedMessage =
                    "If you reject permission,This application dosen't work Properly\n\nPlease turn on permissions at [Setting] > [Permission]"
                permissions = arrayOf(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )

            }.check()
        }
        // Attached after the permission branch, so an immediate grant runs before these are in
        // place. Tap, menu and favourite each use a different helper kind.
        adapter.itemClick = DocumentsSearchLambda(this, 6)
        adapter.onMenuClick = BookmarkToggleDispatcher(0, this)
        adapter.onFavouriteClick = DocumentsSearchLambda(this, 7)
        // Also fires for text set by speech input, so spoken and typed queries reach the same
        // watcher.
        binding.searchLayoutBinding.textView.addTextChangedListener(SearchTextWatcher (1,this))
        // The index is the only thing that tells these listeners apart, and it does not follow the
        // tab order: zip is 1, 7z is 2, rar is 11. Keep each view on its number.
        binding.searchLayoutBinding.imageView.setOnClickListener(DocumentsSearchClickListener(this,0))
        binding.toolbarBinding.backButton.setOnClickListener(DocumentsSearchClickListener(this,3))
        binding.searchLayoutBinding.constraintLayout.setOnClickListener(DocumentsSearchClickListener(this,4))
        binding.pdfTabView.setOnClickListener(DocumentsSearchClickListener(this,5))
        binding.wordTabView.setOnClickListener(DocumentsSearchClickListener(this,6))
        binding.pptTabView.setOnClickListener(DocumentsSearchClickListener(this,7))
        binding.excelTabView.setOnClickListener(DocumentsSearchClickListener(this,8))
        binding.rtfTabView.setOnClickListener(DocumentsSearchClickListener(this,9))
        binding.textTabView.setOnClickListener(DocumentsSearchClickListener(this,10))
        binding.rarTabView.setOnClickListener(DocumentsSearchClickListener(this,11))
        binding.zipTabView.setOnClickListener(DocumentsSearchClickListener(this,1))
        binding.zTabView.setOnClickListener(DocumentsSearchClickListener(this,2))

        // Set last, once the binding is fully wired.
        setContentView(root)
    }

    companion object {
        /**
         * The PDF tab; ".pdf" maps to it in onCreate.
         */
        const val DEFAULT_TAB: Int = 0
        @JvmStatic
        fun applyFileTypeFilter(activity: DocumentsActivity_search_module) {
            when (activity.fileType) {
                ".pdf" -> activity.files = activity.getDataViewModel().getPdfFiles()
                ".doc" -> activity.files = activity.getDataViewModel().getDocFiles()
                ".xls" -> activity.files = activity.getDataViewModel().getExcelFiles()
                ".ppt" -> activity.files = activity.getDataViewModel().getPptFiles()
                ".rtf" -> activity.files = activity.getDataViewModel().getRtfFiles()
                ".txt" -> activity.files = activity.getDataViewModel().getTextFiles()
                ".zip" -> activity.files = activity.getDataViewModel().getZipFiles()
                ".rar" -> activity.files = activity.getDataViewModel().getRarFiles()
                ".7z" -> activity.files = activity.getDataViewModel().getSevenZipFiles()
                "All Files" -> activity.files = activity.getDataViewModel().getAllDeviceFiles()
            }
            // Runs even when fileType matched nothing; files then keeps its old value, empty on
            // first use.
            activity.loadFiles(activity.files)
        }

        /** Leaves the screen (access was refused). */
        @JvmStatic
        fun callBackPressed(activity: DocumentsActivity_search_module) {
            activity.finish()
        }
    }

    /**
     * The trailing lambda handed to showItemMenu reloads the current files list through loadFiles.
     */
    override fun onItemClick(item: String, dataModel: DataModel){
        DocumentListUtils.showItemMenu(this,binding.root,item,dataModel,getDataViewModel()) {
            loadFiles(
                files
            )
        }
    }
    /**
     * Paired with onResume, so App.lastActivity points at this activity only while it is in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        (application as App).lastActivity = null

    }

    override fun onResume() {
        super.onResume()
        (application as App).lastActivity = this
        // When another screen has raised the flag, the adapter redraws its current items once and
        // the flag is cleared, so the next resume skips the redraw.
        if (AppSettings.refreshRequired){
            adapter.notifyDataSetChanged()
            AppSettings.refreshRequired = false
        }
    }

    /**
     * Starts the shimmer placeholder, then either requests the empty-screen native ad or, when
     * offline, hides the ad area.
     */
    fun updateNativeAd() {
        binding.adViewBinding.shimmerLayout.visibility = View.VISIBLE
        binding.adViewBinding.shimmerLayout.startShimmer()
        getUtilsViewModel()
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE; a network that is connected
        // or still connecting counts as online, and no active network counts as offline.
        val activeNetworkInfo = (getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
        val isOnline = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        if (isOnline) {
            binding.adViewBinding.adContainer.visibility = View.VISIBLE
            getUtilsViewModel()
            // Gets the ad container, the empty-screen ad layout, tag, nativeAd, the search screen
            // native ad id and two helper callbacks; the shimmer is left running here.
            DocumentListUtils.showEmptyListAd(
                this,
                binding.adViewBinding.adContainer,
                R.layout.lay_empty_screen_ad_layout,
                tag,
                2,
                nativeAd,
                getString(R.string.searchScreenNativeId),
                FileTypeLoader(this,3),
                DocumentsSearchLambda(this,5)
            )
        } else {
            // Offline: hides both the shimmer and the container and stops the animation, so no
            // placeholder stays on screen.
            binding.adViewBinding.shimmerLayout.visibility = View.GONE
            binding.adViewBinding.adContainer.visibility = View.GONE
            binding.adViewBinding.shimmerLayout.stopShimmer()
        }
    }
    /**
     * Runs DocumentsResultsUpdater.update() in a coroutine on the main thread. invokeOnCompletion
     * fires when the job ends, whether it finished, failed or was cancelled, and the handler
     * receives the same list.
     */
    fun loadFiles(fileList: List<DataModel>){
        GlobalScope.launch(Dispatchers.Main) { DocumentsResultsUpdater(this@DocumentsActivity_search_module, fileList).update() }
            .invokeOnCompletion(DocumentsListCompletionHandler(this,fileList,1))
    }

    /**
     * Only request code 1 with RESULT_OK is handled; every other result is passed to super and
     * otherwise ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    if (resultCode == RESULT_OK && data != null) {
                        val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                        // Null data or an empty result list leaves the search field unchanged;
                        // otherwise the first, best-ranked recognizer match is used.
                        if (result != null && result.isNotEmpty()) {
                            val spokenText = result[0]

                            // setText notifies the text watcher added in onCreate, the same as
                            // typing.
                            binding.searchLayoutBinding.textView.setText(spokenText)
                            if (binding.searchLayoutBinding.textView.text.toString().isNotEmpty()) {
                                // Puts the cursor after the last character, so further typing
                                // appends to the spoken text.
                                binding.searchLayoutBinding.textView.setSelection(
                                    binding.searchLayoutBinding.textView.text.toString().length)            }
                        }
                    }
                }
            }
        }
    }
    /**
     * Highlights one tab with graphic_empty_bg_btn, dims the others in its group and sets the
     * toolbar title; no branch sets any tab back to VISIBLE.
     */
    fun selectTab(tab: Int) {
        // Stored before the when, so an index like 9 is still recorded although the else branch
        // changes no views.
        selectedTab = tab
        when (tab) {
            // The PDF branch hides the three archive tabs itself and returns early, skipping the
            // shared hiding after the when.
            DEFAULT_TAB -> {
                binding.pdfTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn)
                binding.pptTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.excelTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.wordTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.rtfTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.textTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.rarTabView.visibility = View.GONE
                binding.zipTabView.visibility = View.GONE
                binding.zTabView.visibility = View.GONE
                binding.toolbarBinding.titleTextView.text = "PDF Files"
                return
            }

            // Tabs 1 to 5 end without return, so they fall through to the archive hiding after the
            // when.
            1 -> {
                binding.toolbarBinding.titleTextView.text = "Word Files"
                binding.pdfTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.pptTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.excelTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.wordTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn)
                binding.rtfTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.textTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
            }

            2 -> {
                binding.toolbarBinding.titleTextView.text = "Ppt Files"

                binding.pdfTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.pptTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn)
                binding.excelTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.wordTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.rtfTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.textTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
            }

            3 -> {
                binding.toolbarBinding.titleTextView.text = "Excel Files"
                binding.pdfTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.pptTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.excelTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn)
                binding.wordTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.rtfTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.textTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
            }

            4 -> {
                binding.rtfTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn)
                binding.pdfTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.pptTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.excelTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.wordTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.textTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.toolbarBinding.titleTextView.text = "RTF Files"
            }

            5 -> {
                binding.rtfTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.pdfTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.pptTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.excelTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.wordTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.textTabView.background =
                    ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn)
                binding.toolbarBinding.titleTextView.text = "Text Files"
            }

            // Archive tabs hide all six document tabs and highlight rar; the return skips the code
            // after the when, which would otherwise hide the archive tabs too.
            6 ->{
                binding.rtfTabView.visibility=View.GONE
                binding.pdfTabView.visibility=View.GONE
                binding.pptTabView.visibility=View.GONE
                binding.excelTabView.visibility=View.GONE
                binding.wordTabView.visibility=View.GONE
                binding.textTabView.visibility=View.GONE
                binding.rarTabView.background = ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn)
                binding.zipTabView.background = ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.zTabView.background = ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.toolbarBinding.titleTextView.text = "Archive Files"
                return
            }
            // Same layout as the rar branch with zip highlighted.
            7 ->{
                binding.rtfTabView.visibility=View.GONE
                binding.pdfTabView.visibility=View.GONE
                binding.pptTabView.visibility=View.GONE
                binding.excelTabView.visibility=View.GONE
                binding.wordTabView.visibility=View.GONE
                binding.textTabView.visibility=View.GONE
                binding.rarTabView.background = ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.zipTabView.background = ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn)
                binding.zTabView.background = ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.toolbarBinding.titleTextView.text = "Archive Files"
                return
            }
            // Same layout as the rar branch with the 7z tab highlighted.
            8 ->{
                binding.rtfTabView.visibility=View.GONE
                binding.pdfTabView.visibility=View.GONE
                binding.pptTabView.visibility=View.GONE
                binding.excelTabView.visibility=View.GONE
                binding.wordTabView.visibility=View.GONE
                binding.textTabView.visibility=View.GONE
                binding.rarTabView.background = ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.zipTabView.background = ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn_unselected)
                binding.zTabView.background = ContextCompat.getDrawable(this, R.drawable.graphic_empty_bg_btn)
                binding.toolbarBinding.titleTextView.text = "Archive Files"
                return
            }
            else -> return
        }
        // document tabs hide the archive tabs
        binding.rarTabView.visibility = View.GONE
        binding.zipTabView.visibility = View.GONE
        binding.zTabView.visibility = View.GONE
    }

}
