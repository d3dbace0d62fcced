package app.pdfreader

import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One
import app.util.ScreenUtils

/**
 * Shows the message and finishes the activity.
 */
class PdfReaderFinishCoroutine(val activity: PDF_Reader_One) {
    /**
     * The message is shown first, while the activity is still alive, and then the activity closes.
     */
    fun execute() {
        ScreenUtils.showToast(activity, "File not exist")
        activity.finish()
    }
}
