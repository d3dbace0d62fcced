/*
 * Routes the reader's file path to a viewer by how the path ends. PDFs get a data model stored on
 * the reader and open the PDF reader with extras filled by ReaderBundleFiller. RTF and CSV files
 * open their own viewers, and anything else opens the general file viewer. The Function0 form lets
 * the action be passed where a no-argument callback is expected. The reader is finished in every
 * case, even when no path is set.
 */
package app.pdfreader

import android.content.Intent

import com.ixbeto.alldocumentreader.xs.constant.MainConstant
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.reader_activity.CSVViewer_Reader
import com.taltadex.officesuite.documents.viewer.reader_activity.Main_Reader
import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One
import com.taltadex.officesuite.documents.viewer.reader_activity.ViewFiles_Reader
import com.taltadex.officesuite.documents.viewer.reader_activity.ViewRtf_Reader
import app.util.ScreenUtils

import java.io.File

class ReaderOpenFileAction(val reader: Main_Reader, val mode: Int) :
    Function0<Unit> {
    override fun invoke() = openFile()

    fun openFile() {
        val filePath = reader.filePath
        if (filePath != null) {
            val fileType = MainConstant.getFileType(filePath)
            var intent = Intent(reader, ViewFiles_Reader::class.java)
            // The suffix test is case-sensitive and needs no dot, so "a.PDF" goes to the general
            // viewer while "notpdf" counts as a PDF.
            if (filePath.endsWith("pdf")) {
                // The model is built from the file name, the path, the resolved type as text, zero
                // for both numeric fields and a protection flag from reader.isPdfProtected.
                reader.dataModel = DataModel(
                    File(filePath).name, "",
                    fileType.toString(), filePath, "", 0.toLong(), 0.toLong(), true, false, false, reader.isPdfProtected(
                        filePath
                    ), 0
                )
                ScreenUtils.startScreenWithExtras(reader, com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One::class.java, ReaderBundleFiller(reader, mode))
            } else {
                if (filePath.endsWith("rtf")) {
                    intent = Intent(reader, ViewRtf_Reader::class.java).putExtra("name", reader.displayName)
                    intent.putExtra("fromConverterApp", true)
                    intent.putExtra("fileType", fileType.toString())
                } else if (filePath.endsWith("csv")) {
                    intent = Intent(reader, CSVViewer_Reader::class.java).putExtra("name", reader.displayName)
                    intent.putExtra("fromConverterApp", true)
                    intent.putExtra("fileType", fileType.toString())
                } else {
                    intent.putExtra("name", reader.displayName)
                    intent.putExtra("fromConverterApp", true)
                    intent.putExtra("fileType", fileType.toString())
                }
                // These three extras are shared by all non-PDF branches. Only the viewer class and
                // the name, fromConverterApp and fileType extras differ per branch.
                intent.putExtra("fromAppActivity", false)
                intent.putExtra("path", reader.filePath)
                reader.startActivity(intent)
            }
            reader.finish()
        }
        reader.finish()
    }

}
