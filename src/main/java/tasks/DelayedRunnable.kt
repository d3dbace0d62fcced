package tasks

import android.view.View
import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One

/**
 * Work posted for later, by kind: 19 hides the PDF reader's page overlay.
 */
class DelayedRunnable(private val kind: Int, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            19 -> (target as PDF_Reader_One).binding.controlsOverlay.visibility = View.GONE
        }
    }
}
