package tasks

import android.view.View
import app.pdfreader.ExcelOpener
import app.pdfreader.OpenerDispatchLambda
import app.pdfreader.PptOpener
import app.pdfreader.WordOpener
import com.taltadex.officesuite.documents.viewer.reader_activity.External_opener_PDF
import com.taltadex.officesuite.documents.viewer.reader_activity.External_opener_PPT
import com.taltadex.officesuite.documents.viewer.reader_activity.External_opener_execl
import com.taltadex.officesuite.documents.viewer.reader_activity.External_opener_word
import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One

/**
 * Work posted for later, by kind: 14-17 hand an External_opener_* (PDF, PPT, Excel, Word) its copied
 * file, opened in the reader for its type; 19 hides the PDF reader's page overlay.
 */
class DelayedRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            14 -> OpenerDispatchLambda(target as External_opener_PDF, 1)()
            15 -> PptOpener(target as External_opener_PPT, 1)()
            16 -> ExcelOpener(target as External_opener_execl, 1)()
            17 -> WordOpener(target as External_opener_word, 1)()
            19 -> (target as PDF_Reader_One).binding.controlsOverlay.visibility = View.GONE
        }
    }
}
