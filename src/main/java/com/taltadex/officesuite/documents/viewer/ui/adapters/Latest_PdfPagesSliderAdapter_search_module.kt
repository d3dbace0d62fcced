/*
 * Binds page models from the AsyncListDiffer's list into PdfPageViewHolder rows. Each bind
 * attaches a tap detector to the page image and starts a GlobalScope job on the IO dispatcher,
 * with LoadPageCompletionHandler run when that job ends. The handler is given this bind's position
 * and holder, and nothing cancels the job when the row is recycled.
 */
package com.taltadex.officesuite.documents.viewer.ui.adapters

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PageImageBinding
import app.viewer.pages.LoadFileCoroutine
import app.viewer.pages.LoadPageCompletionHandler
import app.viewer.pages.PageItemClickListener
import app.viewer.pages.PageModelDiffCallback
import app.viewer.pages.PdfPageViewHolder
import androidx.databinding.DataBindingUtil
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.Latest_M_FilePageModel_search_module
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The page-by-page screen's pages, one PDF page image per item (rendered by PageRenderer, kept in
 * PageCache); a tap on a page goes to onItemClickListener.
 */
class Latest_PdfPagesSliderAdapter_search_module : RecyclerView.Adapter<PdfPageViewHolder>() {
    /**
     * The callback's type is cast unchecked, so it must compare
     * Latest_M_FilePageModel_search_module items.
     */
    @Suppress("UNCHECKED_CAST")
    val differ = AsyncListDiffer(
        this, PageModelDiffCallback() as DiffUtil.ItemCallback<Latest_M_FilePageModel_search_module>
    )
    @JvmField var onItemClickListener: ((Latest_M_FilePageModel_search_module, Int) -> Unit)? = null

    override fun getItemCount() = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = PdfPageViewHolder(
        this,
        DataBindingUtil.inflate<PageImageBinding>(LayoutInflater.from(parent.context), R.layout.lay_pdf_page_slider_item, parent, false)
    )

    override fun onBindViewHolder(holder: PdfPageViewHolder, position: Int) {
        val page = differ.currentList[position]
        // The page image takes every touch for its zoom, so a single tap is picked out here.
        val click = PageItemClickListener(this, page, holder, 2)
        // onSingleTapConfirmed fires only once the double-tap timeout passes without a second tap,
        // so a double tap meant for zoom is not taken as a click.
        val taps = GestureDetector(holder.itemView.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                click.onClick(holder.itemView)
                return true
            }
        })
        // Returning false lets the image's own touch handling still see every event; the detector
        // only watches them.
        holder.itemViewBinding.pageImgView.setOnTouchListener { _, event -> taps.onTouchEvent(event); false }
        // One box, empty at first, goes to both the job and its completion handler.
        // invokeOnCompletion runs the handler whether the job finished, failed or was cancelled.
        val fileRef = Ref.ObjectRef<File?>()
        GlobalScope.launch(Dispatchers.IO, block = LoadFileCoroutine(fileRef, page))
            .invokeOnCompletion(LoadPageCompletionHandler(page, position, holder, fileRef))
    }
}
