package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities

import android.content.Intent
import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import app.databinding.EditorBinding
import app.search.tasks.PageLoadErrorHandler
import app.search.tasks.PagesLoader
import app.search.tasks.SortOptionListener
import androidx.databinding.DataBindingUtil
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.Latest_M_FilePageModel_search_module
import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One
import com.taltadex.officesuite.documents.viewer.ui.adapters.Latest_PdfPagesSliderAdapter_search_module
import java.io.File

/**
 * The PDF reader's page-by-page view: the document's pages one at a time in a pager, starting at
 * the reader's page. A tap on a page returns that page to the reader.
 * Extras: "file" (path), "noOFPages", "pageNo" (counted from 0, as the reader's PDF view counts).
 */
class Latest_M_PageByPageViewActivity_search_module : Latest_M_BaseActivity_search_module() {
    lateinit var binding: EditorBinding
    val logTag = "PageByPageView"
    var filePath = ""
    var pageCount = 0

    /** The page to show first, counted from 1. */
    var pageNumber: Int? = null
    val pages = ArrayList<Latest_M_FilePageModel_search_module>()
    var pagesAdapter: Latest_PdfPagesSliderAdapter_search_module? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate<EditorBinding>(layoutInflater, R.layout.lay_activity_page, null, false)
        setContentView(binding.root)
        filePath = intent.getStringExtra("file") ?: ""
        pageCount = intent.getIntExtra("noOFPages", 0)
        pageNumber = intent.getIntExtra("pageNo", 0) + 1
        binding.backHeader.title.text = File(filePath).name
        binding.backHeader.icon.setOnClickListener { finish() }
        // No native ad loads into the ad slot: its shimmer stops and hides.
        PageLoadErrorHandler(this, 2)(null)

        val adapter = Latest_PdfPagesSliderAdapter_search_module()
        adapter.onItemClickListener = { page, position -> SortOptionListener(1, this)(page, position) }
        pagesAdapter = adapter
        binding.viewPager.adapter = adapter
        // The label reads "Page <shown page>/<count>" and follows the pager.
        binding.setPageCount(pageCount.toString())
        binding.setTitle(File(filePath).name)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) = binding.setSubtitle((position + 1).toString())
        })
        PagesLoader(this).run()
        PageLoadErrorHandler(this, 0)(null)
    }

    companion object {
        /** Hands the page on show back to the reader (counted from 0) and closes this screen. */
        @JvmStatic
        fun refresh(activity: Latest_M_PageByPageViewActivity_search_module) {
            activity.startActivity(
                Intent(activity, PDF_Reader_One::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra("pageNo", activity.binding.viewPager.currentItem)
            )
            activity.finish()
        }
    }
}
