package app.viewer.pages

import android.graphics.Bitmap
import app.cache.PageCache
import app.collections.BitmapCache
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.Latest_M_FilePageModel_search_module

/**
 * Caches a rendered page bitmap and shows it in the holder's image view while the holder still
 * shows that page.
 */
class PageBitmapCallback(
    val pageModel: Latest_M_FilePageModel_search_module,
    val pageIndex: Int,
    val pdfHolder: PdfPageViewHolder,
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        val pageCache = PageCache.getInstance()
        // The key is path plus index, e.g. "/d/a.pdf" and 3 give "/d/a.pdf_3". It must match
        // LoadPageCoroutine's lookup key.
        val cacheKey = pageModel.path + "_" + pageIndex
        // A failed cache write is ignored, and the bitmap is still passed on below.
        try {
            (pageCache.memoryCache as BitmapCache).put(cacheKey, bitmap)
        } catch (_: Exception) {}

        // A holder rebound to another page meanwhile shows that page, not this one.
        if (pdfHolder.adapterPosition == pageIndex) app.util.ScreenUtils.showBitmap(pdfHolder.itemViewBinding.pageImgView, bitmap)
    }
}
