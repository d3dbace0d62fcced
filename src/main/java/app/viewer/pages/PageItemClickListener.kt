package app.viewer.pages

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.Latest_M_FilePageModel_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.ToolClass
import com.taltadex.officesuite.documents.viewer.ui.adapters.Latest_FileTypeAdapter_search_module
import com.taltadex.officesuite.documents.viewer.ui.adapters.Latest_PdfPagesSliderAdapter_search_module

/**
 * Click listener shared by the item holders; [holderKind] selects the holder kind:
 * 0 = ToolViewHolder, 1 = FileTypeViewHolder, anything else = PdfPageViewHolder.
 */
class PageItemClickListener(
    val adapter: RecyclerView.Adapter<*>,
    val item: Any,
    val viewHolder: RecyclerView.ViewHolder,
    val holderKind: Int,
) : View.OnClickListener {

    /**
     * The casts are unchecked. An item or holder that doesn't match the holder kind throws
     * ClassCastException on click, not when bound.
     */
    override fun onClick(view: View?) {
        when (holderKind) {
            0 -> {
                val toolClass = item as ToolClass
                // adapterPosition is read at click time, so it reflects moves since binding. It is
                // NO_POSITION (-1) for a detached holder.
                val holder = viewHolder as ToolViewHolder
                (adapter as Latest_FileTypeAdapter_search_module).onItemClickListener?.invoke(
                    toolClass, holder.adapterPosition
                )
            }

            1 -> {
                val toolClass = item as ToolClass
                val fileTypeHolder = viewHolder as FileTypeViewHolder
                FileTypeViewHolder.VIEW_TYPE
                (adapter as Latest_FileTypeAdapter_search_module).onItemClickListener?.invoke(
                    toolClass, fileTypeHolder.adapterPosition
                )
            }

            else -> {
                // Every kind other than 0 or 1, negatives included, ends up here.
                val pageModel = item as Latest_M_FilePageModel_search_module
                // When onItemClickListener is null, the click is dropped without any effect.
                val pdfHolder = viewHolder as PdfPageViewHolder
                PdfPageViewHolder.VIEW_TYPE
                (adapter as Latest_PdfPagesSliderAdapter_search_module).onItemClickListener?.invoke(
                    pageModel, pdfHolder.adapterPosition
                )
            }
        }
    }
}
