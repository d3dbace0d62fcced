/*
 * Callable that either leaves the PDF reader for the dashboard (mode 0) or runs the reader's back
 * handling (any other mode); the reader load code passes mode 1 to the password dialog.
 */
package app.pdfreader

import config.AppSettings
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module
import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One
import app.util.ScreenUtils

class ExitOrBackLambda(
    private val reader: PDF_Reader_One,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                // Leave the reader and open the dashboard
                AppSettings.isExiting = false
                AppSettings.targetTab = 1
                ScreenUtils.startScreen(reader, DashboardActivity_search_module::class.java)
                // Calling finish() after starting the dashboard removes the reader from the back
                // stack.
                reader.finish()
            }
            else -> {
                reader.onBackPressed()
            }
        }
    }
}
