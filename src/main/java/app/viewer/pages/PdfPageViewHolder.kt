/*
 * Row holder for one PDF page, whose pageImgView receives bitmaps from LoadPageCoroutine and
 * PageBitmapCallback, guarded by its adapterPosition.
 */
package app.viewer.pages

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PageImageBinding
import com.taltadex.officesuite.documents.viewer.ui.adapters.Latest_PdfPagesSliderAdapter_search_module

class PdfPageViewHolder(
    val adapter: Latest_PdfPagesSliderAdapter_search_module,
    val itemViewBinding: PageImageBinding,
) : RecyclerView.ViewHolder(itemViewBinding.root) {

    companion object {
        const val VIEW_TYPE = 0
    }
}
