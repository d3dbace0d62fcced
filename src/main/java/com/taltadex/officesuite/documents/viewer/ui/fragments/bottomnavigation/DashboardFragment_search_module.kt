/*
 * Builds a dashboard screen with a horizontal strip of file-type tools, a three-page pager with
 * matching tabs, and a storage-usage bar measured from the data partition. onCreate fills the
 * tools list once. onCreateView inflates the binding, hands that list to the adapter, wires the
 * pager, tabs and click listeners, then measures storage and sets usedPercent, which onResume
 * reads. updateProgress resets the bar and gives the target value to a timer task that starts
 * after 500 ms and repeats every 20 ms. openFileType maps a label to a filter and starts the
 * documents activity with it.
 */
package com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation

import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.StatFs
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import config.AppSettings

import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.ToolClass
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui.BaseFragment_search_module
import com.taltadex.officesuite.documents.viewer.ui.adapters.Latest_FileTypeAdapter_search_module
import com.taltadex.officesuite.documents.viewer.ui.adapters.Latest_ViewPagerAdapter_search_module
import com.taltadex.officesuite.documents.viewer.ui.fragments.tabs.Latest_BookmarkFragment_search_module
import app.util.ScreenUtils

import app.ui.ProgressUpdater

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Timer

import app.databinding.ExplorerBindingBase

import kotlin.jvm.internal.Ref

import app.search.DashboardClickListener
import app.search.RecentContainerClickListener
import app.search.DashboardDialogListener
import app.search.FileTypeExtrasSetter
import app.search.ProgressTimerTask
import app.search.SearchOptionHandler

import app.hometabs.RecentFilesFragment
import app.hometabs.AllFilesFragment

import strings.StringConcat

import app.tasks.PageChangeListener

class DashboardFragment_search_module  : BaseFragment_search_module() {


    /**
     * Stays null until onCreateView measures storage, so the non-null assertions in onCreateView
     * and onResume depend on that method running first.
     */
    private var usedPercent: Double? = null
    lateinit var binding: ExplorerBindingBase

    private lateinit var toolsAdapter: Latest_FileTypeAdapter_search_module

    /**
     * Filled in onCreate, which runs once per fragment instance. Because of that, recreating the
     * view does not add the seven tools a second time.
     */
    private val tools = ArrayList<ToolClass>()

    private var progressUpdater: ProgressUpdater? = null
    private var pendingTab: Int = 0


    private lateinit var timerHandler: Handler
    /**
     * Delay in milliseconds before onResume first runs progressUpdater.
     */
    private val delayMillis: Long = 4000




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        getUtilsViewModel().isOnline(requireContext())

        tools.add(
            ToolClass(
                R.drawable.graphic_all_doc_ic,
                getString(R.string.all_files),
                R.color.colorTool1,
                "HomeTools"
            )
        )
        tools.add(
            ToolClass(
                R.drawable.graphic_pdf_ic,
                getString(R.string.pdf),
                R.color.colorTool2,
                "HomeTools"
            )
        )
        tools.add(
            ToolClass(
                R.drawable.graphic_word_ic,
                getString(R.string.woed_str),
                R.color.colorTool3,
                "HomeTools"
            )
        )
        tools.add(
            ToolClass(
                R.drawable.graphic_ppt_ic,
                getString(R.string.ppt_str),
                R.color.colorTool4,
                "HomeTools"
            )
        )
        tools.add(
            ToolClass(
                R.drawable.graphic_excel_ic,
                getString(R.string.excel_str),
                R.color.colorTool5,
                "HomeTools"
            )
        )
        tools.add(
            ToolClass(
                R.drawable.graphic_rtf_ic,
                getString(R.string.rtf),
                R.color.colorTool6,
                "HomeTools"
            )
        )
        // Shares colorTool6 with the RTF entry, so those two tools get the same color.
        tools.add(
            ToolClass(
                R.drawable.graphic_text_ic,
                getString(R.string.text),
                R.color.colorTool6,
                "HomeTools"
            )
        )

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // Inflated with no parent and without attaching. The returned root is what the fragment
        // shows.
        binding = ExplorerBindingBase.inflate(
            layoutInflater,
            null,
            false
        )

        // Initialize adapters
        toolsAdapter = Latest_FileTypeAdapter_search_module()
        // The adapter's differ receives the same list instance built in onCreate.
        toolsAdapter.differ.submitList(tools)



        val viewPager = binding.viewPager
        // Pages are added in the order all files, recent, bookmarks. The tabs added below follow
        // the same order, so keep the two orders in step if either changes.
        val adapterVp = Latest_ViewPagerAdapter_search_module(this)
        adapterVp.addFragment(AllFilesFragment())
        adapterVp.addFragment(RecentFilesFragment())
        adapterVp.addFragment(Latest_BookmarkFragment_search_module())
        viewPager.adapter = adapterVp

        // Setup RecyclerViews
        binding.recyclerView.apply {
            // Only gets a layout manager here. No adapter is set on this list in this method.
            layoutManager = LinearLayoutManager(this@DashboardFragment_search_module.context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }

        binding.secondaryRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@DashboardFragment_search_module.context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            adapter = toolsAdapter
        }





        binding.tabLayout.apply {
            addTab(newTab().setText(getString(R.string.all_pdf_files)))
            addTab(newTab().setText(getString(R.string.recent_files)))
            addTab(newTab().setText(getString(R.string.starred)))


            // Add listener
            val dictionaryTabListener = DashboardDialogListener(
                binding = binding,
                fragment = this@DashboardFragment_search_module
            )
            addOnTabSelectedListener(dictionaryTabListener)


            // Add page change callback
            val pageChangeCallback =
                PageChangeListener(
                    binding = binding,
                    fragment = this@DashboardFragment_search_module
                )
            binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        }



        // Ends with the flag false whether or not it was set.
        if (AppSettings.homeFlag) {
            AppSettings.homeFlag = false
        }



        // Storage calculations
        val stat = StatFs(Environment.getDataDirectory().path)
        // Example values: blockSize 4096, totalBlocks 1,000,000 and availableBlocks 250,000 give
        // total 4,096,000,000 bytes, free 1,024,000,000 and used 3,072,000,000, which is 75.0
        // percent.
        val blockSize = stat.blockSizeLong
        val totalBlocks = stat.blockCountLong
        val availableBlocks = stat.availableBlocksLong

        // Sizes are products of Long values, so multi-gigabyte partitions do not overflow. If
        // totalMemory is 0, the percentage is NaN and its toInt() later gives 0.
        val totalMemory = totalBlocks * blockSize
        val freeMemory = availableBlocks * blockSize
        val usedMemory = totalMemory - freeMemory

        // Calculate usage percentage
        usedPercent = (usedMemory.toDouble() / totalMemory.toDouble()) * 100

        // Format sizes
        val decimalFormat = DecimalFormat("#.##")
        // The divisor 1024*1024*1024 is 1,073,741,824, which still fits in an Int. With the
        // example above, total shows "3.81", free "0.95 GB" and used "2.86 GB", because "#.##"
        // keeps at most two decimals.
        val totalGBFormatted = decimalFormat.format(totalMemory.toDouble() / (1024 * 1024 * 1024))
        val freeGBFormatted =
            StringConcat.concat(decimalFormat.format(freeMemory.toDouble() / (1024 * 1024 * 1024)), " GB")
        val usedGBFormatted =
            StringConcat.concat(decimalFormat.format(usedMemory.toDouble() / (1024 * 1024 * 1024)), " GB")
        val usedPercentFormatted = decimalFormat.format(usedPercent)

        // Update UI
        binding.statusText.text = "Used: $usedGBFormatted"
        binding.titleText.text = "Free: $freeGBFormatted"

        // Set progress
        binding.progressBar.progress = usedPercent!!.toInt()
        updateProgress(usedPercent!!.toInt())

        // Set click listeners
        binding.backIcon.setOnClickListener(DashboardClickListener(this, 10))
        // This listener is built without a reference to the fragment, unlike the
        // DashboardClickListener instances.
        binding.recentContainer.setOnClickListener(
            RecentContainerClickListener(0)

        )
        binding.closeIcon.setOnClickListener(
            DashboardClickListener(
                this, 11
            )
        )

        // The handler receives the fragment and code 1 for taps on tool items.
        toolsAdapter.setOnItemClickListener(
            SearchOptionHandler(this, 1)

        )
        // Each container gets its own integer code from 0 to 9, and codes 10 and 11 go to the back
        // and close icons. DashboardClickListener receives these codes.
        binding.footerLayout.setOnClickListener(DashboardClickListener(this, 0))
        binding.tabContainer.setOnClickListener(DashboardClickListener(this, 1))
        binding.listContainer.setOnClickListener(DashboardClickListener(this, 2))
        binding.footerRow.setOnClickListener(DashboardClickListener(this, 3))
        binding.actionRow.setOnClickListener(DashboardClickListener(this, 4))
        binding.shortcutRow.setOnClickListener(DashboardClickListener(this, 5))
        binding.sortRow.setOnClickListener(DashboardClickListener(this, 6))
        binding.filterRow.setOnClickListener(DashboardClickListener(this, 7))
        binding.contentLayout.setOnClickListener(DashboardClickListener(this, 8))
        binding.cardView.setOnClickListener(DashboardClickListener(this, 9))

        return binding.root
    }


    /**
     * Runs after onCreateView, so usedPercent is already set. Each resume restarts the bar
     * animation from 0.
     */
    override fun onResume() {
        super.onResume()
        updateProgress(usedPercent!!.toInt())

        // Create handler
        timerHandler = Handler(Looper.myLooper()!!)

        // Create progress updater
        progressUpdater = ProgressUpdater(25, this@DashboardFragment_search_module)
        // Posted once after delayMillis. Each resume replaces progressUpdater with a new instance.
        timerHandler.postDelayed(progressUpdater!!, delayMillis)
    }

    fun requireBinding() = binding

    /**
     * Each call creates a new Timer. java.util.Timer runs the task on its own background thread,
     * first after 500 ms and then every 20 ms. The task receives the target progress, this
     * fragment, the timer itself and a fresh IntRef that starts at 0.
     */
    fun updateProgress(progress: Int) {
        // Reset progress
        binding.progressBar.progress = 0
        binding.progressBar.max = 100

        // Animate progress
        val timer = Timer()
        timer.schedule(
            ProgressTimerTask(
                progress,
                this,
                timer,
                Ref.IntRef()
            ), 500, 20
        )
    }

    // Clean up in all lifecycle methods
    override fun onPause() {
        super.onPause()
        // Removes only the pending progressUpdater post. Removing a callback that is not queued
        // has no effect.
        progressUpdater?.let { timerHandler.removeCallbacks(it) }
    }

    override fun onStop() {
        super.onStop()
        // Repeats the removal done in onPause. Stopping is always preceded by pausing, so this
        // call usually finds nothing queued.
        progressUpdater?.let { timerHandler.removeCallbacks(it) }
    }

    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        super.onSaveInstanceState(oldInstanceState)
        // Clearing happens after super has written its state, so everything saved into this bundle
        // is discarded.
        oldInstanceState.clear()
    }

    companion object {
        private val DEFAULT_INDEX = 0
        /**
         * Always 0, copied from DEFAULT_INDEX.
         */
        @JvmField val mode = DEFAULT_INDEX

        @JvmStatic
        fun openTool(fragment: DashboardFragment_search_module, selectedItem: String) = openFileType(fragment, selectedItem)

        @JvmStatic
        fun openFileType(fragment: DashboardFragment_search_module, selectedItem: String) {
            // Compares the selected label against strings resolved in the current locale. Branches
            // are tried in order and the first match wins. Rar, zip and the "z" label have filters
            // here even though no tool entry is built for them.
            val filter = when (selectedItem) {
                fragment.getString(R.string.all_files) -> FileTypeExtrasSetter.ALL_FILES_FILTER
                fragment.getString(R.string.pdf) -> FileTypeExtrasSetter.PDF_FILTER
                fragment.getString(R.string.woed_str) -> FileTypeExtrasSetter.DOC_FILTER
                fragment.getString(R.string.ppt_str) -> FileTypeExtrasSetter.PPT_FILTER
                fragment.getString(R.string.excel_str) -> FileTypeExtrasSetter.XLS_FILTER
                fragment.getString(R.string.rtf) -> FileTypeExtrasSetter.RTF_FILTER
                fragment.getString(R.string.rar) -> FileTypeExtrasSetter.RAR_FILTER
                fragment.getString(R.string.zip) -> FileTypeExtrasSetter.ZIP_FILTER
                fragment.getString(R.string.z) -> FileTypeExtrasSetter.SEVEN_Z_FILTER
                fragment.getString(R.string.text) -> FileTypeExtrasSetter.TXT_FILTER
                else -> return
            }

            // If the fragment is not attached to an activity, the method returns without starting
            // anything, even when a filter matched.
            val activityContext = fragment.activity ?: return

            ScreenUtils.startScreenWithExtras(activityContext, DocumentsActivity_search_module::class.java, filter)
        }
    }


}
