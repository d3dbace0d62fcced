/*
 * Checks a password for a locked PDF by loading the file with PDFBox and closing it again, and
 * counts any IOException as a wrong password.
 */
package app.state

import android.view.View
import app.dialog.PasswordDialog
import app.pdfreader.ExitOrBackLambda
import app.pdfreader.RecentFileSaverWithModel
import app.util.ScreenUtils
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One
import com.tom_roush.pdfbox.pdmodel.PDDocument
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.io.File
import java.io.IOException

/**
 * Kind 7: the password typed for a locked PDF. A right one opens the document and marks it recent;
 * a wrong one says so and asks again.
 */
class StateLambda(private val kind: Int, private val reader: PDF_Reader_One, private val model: DataModel) : (String) -> Unit {
    override fun invoke(password: String) {
        val right = try {
            // The document is opened only to test the password and is closed straight away.
            PDDocument.load(File(model.path), password).close()
            true
        } catch (e: IOException) {
            false
        }
        if (!right) {
            ScreenUtils.showToast(reader, "Incorrect password")
            // Passing this lambda as the new dialog's callback lets the user retry as many times
            // as needed.
            PasswordDialog(reader, ExitOrBackLambda(reader, 1), this).show()
            return
        }
        reader.password = password
        reader.binding.headerBinding.fileName.apply {
            visibility = View.VISIBLE
            text = model.name
            isSelected = true
        }
        reader.loadDocument(model, 0L)
        // Saving the recent entry runs on a background coroutine, so it does not hold up the
        // document load.
        GlobalScope.launch(Dispatchers.Default) { RecentFileSaverWithModel(model, reader) }
    }
}
