/*
 * Callback with three behaviours picked by mode. Mode 0 runs PdfReaderFinishCoroutine on the main
 * dispatcher when a job completes. Mode 1 validates a typed page number and reloads the document
 * at that page. Any other mode fills a Bundle with the viewer's file path, page count and current
 * page.
 */
package app.pdfreader

import android.os.Bundle
import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One
import app.util.ScreenUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class PageJumpLambda(
    private val reader: PDF_Reader_One,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // Completion handler: continue on the main thread
                GlobalScope.launch(Dispatchers.Main) {
                    PdfReaderFinishCoroutine(reader).execute()
                }
            }
            1 -> {
                // Jump to the typed page number; invalid input shows a message
                val pageText = arg as String
                try {
                    val total = reader.pageCount
                    val pageNum = pageText.toInt()  // may throw NumberFormatException
                    // The valid range is 1..pageCount inclusive: with 10 pages, "10" passes, "0"
                    // or "11" show the snackbar, and non-numeric text reaches the catch.
                    if (pageNum in 1..total) {
                        val current = reader.binding.pdfView.currentPage.toLong()
                        reader.binding.textView.text = "Page $current/${reader.pageCount}"
                        // Pages are zero-based here, so typed page 3 loads index 2; nothing loads
                        // if dataModel is null.
                        reader.dataModel?.let { reader.loadDocument(it, pageText.toLong() - 1) }
                    } else {
                        ScreenUtils.showSnackbar(reader.binding.root, "Page not exist")
                    }
                } catch (e: Exception) {
                    ScreenUtils.showSnackbar(reader.binding.root, "Page not exist")
                }
            }
            else -> {
                // Extras for the activity opened from the viewer
                val bundle = arg as Bundle
                bundle.putString("file", reader.dataModel?.path)
                bundle.putInt("noOFPages", reader.pageCount)
                bundle.putInt("pageNo", reader.binding.pdfView.currentPage)
                bundle.putBoolean("isFromViewer", true)
            }
        }
    }
}
