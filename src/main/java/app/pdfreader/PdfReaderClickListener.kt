/*
 * Handles a click on the PDF reader. Mode 0 sends the current document to the Android print
 * service through a print adapter built from its path. Any other mode acts like the back button.
 */
package app.pdfreader

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.view.View

import com.ixbeto.alldocumentreader.adapters_All.Adapter_Print_PdfDocument
import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One

// PDF Reader click listener
class PdfReaderClickListener(
    val reader: PDF_Reader_One,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val activity = reader
                // A missing data model or path becomes the text "null" here, and the adapter
                // constructor is then given that as the file.
                val file: String = reader.dataModel?.path.toString()
                val printManager: PrintManager = activity.getSystemService(Context.PRINT_SERVICE) as PrintManager
                var printAdapter: Adapter_Print_PdfDocument? = null
                try {
                    printAdapter = Adapter_Print_PdfDocument(activity, file)
                } catch (e: Exception) {
                    // No print job starts without an adapter.
                    e.printStackTrace()
                    return
                }
                // The adapter cannot be null here because the catch block returns. The job is
                // named "Document" and uses default print attributes.
                printManager.print("Document", printAdapter!!, PrintAttributes.Builder().build())
            }

            else -> {
                reader.onBackPressed()
            }
        }
    }
}
