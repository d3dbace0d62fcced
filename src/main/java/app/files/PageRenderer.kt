package app.files

import app.viewer.pages.PageBitmapCallback
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.rendering.PDFRenderer
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Renders one page of the callback's PDF, as wide as the holder's view, and hands the bitmap to
 * the callback on the main thread. pageNo is 1-based. A file that can't be read or opened (a
 * password) gives no bitmap, and the view stays cleared.
 */
class PageRenderer(val callback: PageBitmapCallback) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val view = callback.pdfHolder.itemView
        PDFBoxResourceLoader.init(view.context)
        val pageIndex = callback.pageModel.pageNo - 1
        val bitmap = try {
            PDDocument.load(File(callback.pageModel.path)).use { document ->
                val width = if (view.width > 0) view.width else view.resources.displayMetrics.widthPixels
                val page = document.getPage(pageIndex)
                val pageWidth = if (page.rotation % 180 == 0) page.cropBox.width else page.cropBox.height
                PDFRenderer(document).renderImage(pageIndex, width / pageWidth)
            }
        } catch (e: IOException) {
            return
        }
        withContext(Dispatchers.Main) {
            callback(bitmap)
        }
    }
}
