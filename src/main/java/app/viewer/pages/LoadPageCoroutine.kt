package app.viewer.pages

import android.graphics.Bitmap
import app.cache.PageCache
import app.files.PageRenderer
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.Latest_M_FilePageModel_search_module
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shows the cached page bitmap, or clears the view and renders the page in the background.
 */
class LoadPageCoroutine(
    val pageModel: Latest_M_FilePageModel_search_module,
    val pageIndex: Int,
    val pdfHolder: PdfPageViewHolder,
    val fileRef: Ref.ObjectRef<File?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val pageIdx = pageIndex
        val model = pageModel
        val holder = pdfHolder
        try {
            val pageCache = PageCache.getInstance()
            // Same key format as PageBitmapCallback, so bitmaps it stored are found here.
            val cacheKey = model.path + "_" + pageIdx
            val cachedBitmap: Bitmap? = pageCache.getBitmap(cacheKey)
            if (cachedBitmap == null) {
                // Runs before rendering starts, so nothing from this holder's earlier binding
                // stays shown.
                app.util.ScreenUtils.showBitmap(holder.itemViewBinding.pageImgView, null)
                val file = fileRef.element
                // With no file in fileRef nothing is rendered, and the view stays cleared.
                if (file != null) {
                    val renderer = PageRenderer(PageBitmapCallback(model, pageIdx, holder))
                    // The render job is not tied to this holder. On completion it writes to the
                    // holder only if the holder is still bound to this page.
                    GlobalScope.launch(Dispatchers.IO, block = renderer)
                }
            } else {
                app.util.ScreenUtils.showBitmap(holder.itemViewBinding.pageImgView, cachedBitmap)
            }
        } catch (_: Exception) {
            app.util.ScreenUtils.showBitmap(holder.itemViewBinding.pageImgView, null)
        }
    }
}
