/*
 * Sends the file at the activity's path to a viewer screen and closes the activity afterwards. For
 * a path ending in "pdf" it builds a DataModel on the activity and starts PDF_Reader_One through
 * ScreenUtils with a PptBundleFiller, which copies that model from the activity into the bundle.
 * Any other path gets an intent for the RTF, CSV or general viewer with name, file type and path
 * extras. Here the mode also sets the "fromAppActivity" extra.
 */
package app.pdfreader

import android.content.Intent

import com.ixbeto.alldocumentreader.xs.constant.MainConstant
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.reader_activity.CSVViewer_Reader
import com.taltadex.officesuite.documents.viewer.reader_activity.External_opener_PPT
import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One
import com.taltadex.officesuite.documents.viewer.reader_activity.ViewFiles_Reader
import com.taltadex.officesuite.documents.viewer.reader_activity.ViewRtf_Reader

class PptOpener(private val activity: External_opener_PPT, private val mode: Int) : () -> Unit {
    override fun invoke() {
        openDocument()
    }

    private fun openDocument() {
        var intent: Intent
        val filePath: String? = activity.filePath
        if (filePath != null) {
            val fileType: Int = MainConstant.getFileType(filePath)
            // This default applies to every non-PDF path that ends in neither "rtf" nor "csv".
            intent = Intent(activity, ViewFiles_Reader::class.java)
            // This suffix match is case-sensitive and does not require a dot, so "a.PDF" does not
            // match.
            if (filePath.endsWith("pdf")) {
                // PDFs go to the PDF reader with the file model in the bundle
                val name: String = java.io.File(filePath).name
                val fileType2: String = fileType.toString()
                val isEncrypted: Boolean = activity.isEncrypted(filePath)
                // This is stored before the filler is created, because the filler looks up
                // activity.dataModel when it fills the bundle. A path "/d/slides.pdf" yields the
                // name "slides.pdf".
                activity.dataModel = DataModel(
                    name,
                    "",
                    fileType2,
                    filePath,
                    "",
                    0L,
                    0L,
                    true,
                    false,
                    false,
                    isEncrypted,
                    0
                )
                app.util.ScreenUtils.startScreenWithExtras(
                    activity, PDF_Reader_One::class.java,
                    PptBundleFiller(activity, mode)
                )
            } else {
                val builder: StringBuilder
                if (filePath.endsWith("rtf")) {
                    intent = Intent(activity, ViewRtf_Reader::class.java)
                    builder = OpenerExtras.putExtras(intent, "name", activity.fileName, "fromConverterApp", true)
                } else if (filePath.endsWith("csv")) {
                    intent = Intent(activity, CSVViewer_Reader::class.java)
                    builder = OpenerExtras.putExtras(
                        intent, "name", activity.fileName, "fromConverterApp", true
                    )
                } else {
                    builder = OpenerExtras.putExtras(intent, "name", activity.fileName, "fromConverterApp", true)
                }
                // Extras are added only after the rtf or csv branch may have replaced the intent,
                // so they land on the intent that is started.
                OpenerExtras.putAsText(
                    builder, fileType,
                    intent, "fileType"
                )
                // Mode 0 sends false, and any other mode, for example 1, sends true.
                intent.putExtra("fromAppActivity", mode != 0)
                intent.putExtra("path", filePath)
                activity.startActivity(intent)
            }
            activity.finish()
        }
        // It also runs when the path is null, so the activity finishes without starting a viewer.
        activity.finish()
    }
}
