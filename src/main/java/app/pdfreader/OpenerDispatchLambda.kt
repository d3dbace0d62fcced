/*
 * Routes the file held by an External_opener_PDF to a viewer screen chosen by its extension. PDF
 * paths get a DataModel and open PDF_Reader_One, while other paths open an RTF, CSV or generic
 * viewer with name, type and path extras. The mode only decides the fromAppActivity flag. A null
 * path starts nothing and just finishes the opener.
 */
package app.pdfreader

import android.content.Intent
import com.ixbeto.alldocumentreader.xs.constant.MainConstant
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.reader_activity.CSVViewer_Reader
import com.taltadex.officesuite.documents.viewer.reader_activity.External_opener_PDF
import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One
import com.taltadex.officesuite.documents.viewer.reader_activity.ViewFiles_Reader
import com.taltadex.officesuite.documents.viewer.reader_activity.ViewRtf_Reader
import app.util.ScreenUtils
import java.io.File

class OpenerDispatchLambda(
    private val opener: External_opener_PDF,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        val filePath = opener.filePath
        if (filePath != null) {
            val fileType = MainConstant.getFileType(filePath)
            var intent = Intent(opener, ViewFiles_Reader::class.java)

            // Suffix checks are case-sensitive and need no dot, so "x.PDF" falls through to the
            // generic viewer, while any name ending in "pdf" matches here.
            if (filePath.endsWith("pdf")) {
                val dataModel = DataModel(
                    File(filePath).name, "", fileType.toString(), filePath, "",
                    0L, 0L, true, false, false,
                    opener.isEncrypted(filePath), 0
                )
                // The extras lambda reads opener.dataModel rather than the local, so this
                // assignment must come before startScreenWithExtras.
                opener.dataModel = dataModel
                ScreenUtils.startScreenWithExtras(opener, PDF_Reader_One::class.java) {
                    putSerializable("file", opener.dataModel)
                }
            } else {
                val isRtf: Boolean = filePath.endsWith("rtf")
                if (isRtf) {
                    intent = Intent(opener, ViewRtf_Reader::class.java)
                } else {
                    intent = Intent(opener, ViewFiles_Reader::class.java)
                    if (filePath.endsWith("csv")) {
                        intent = Intent(opener, CSVViewer_Reader::class.java)
                    }
                }
                val builder = OpenerExtras.putExtras(intent, "name", opener.fileName, "fromConverterApp", true)
                OpenerExtras.putAsText(builder, fileType, intent, "fileType")
                // Any non-zero mode marks the launch as coming from the app; mode 0 sends false.
                intent.putExtra("fromAppActivity", this.mode != 0)
                intent.putExtra("path", filePath)
                opener.startActivity(intent)
            }
            opener.finish()
        }
        opener.finish()
    }
}
