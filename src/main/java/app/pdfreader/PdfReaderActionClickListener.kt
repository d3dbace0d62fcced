/*
 * Handles a click on the PDF reader screen according to the mode given to the constructor. Mode 0
 * shows the tools bottom sheet for the current document and sets the reader as its listener. Any
 * other mode shares the document file.
 */
package app.pdfreader

import android.os.Bundle
import android.view.View

import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomsheats.Latest_ViewerToolsBottomSheet_search_module
import app.util.ScreenUtils

import app.databinding.PdfViewerBinding

class PdfReaderActionClickListener(val reader: PDF_Reader_One, val model: PdfViewerBinding, val mode: Int) :
    View.OnClickListener {
    /**
     * Mode 0 opens the tools bottom sheet. Any other mode passes the document path to ScreenUtils.shareFile.
     */
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                ScreenUtils.ignoreTouches(reader, 1000L)
                val fragmentManager = reader.supportFragmentManager
                val bundle = Bundle()
                // The whole data model goes into the bundle as a Serializable under the key
                // "file", so its type must be Serializable.
                bundle.putSerializable("file", model.dataModel)
                val viewerToolsBottomSheet = Latest_ViewerToolsBottomSheet_search_module()
                viewerToolsBottomSheet.arguments = bundle
                viewerToolsBottomSheet.show(fragmentManager, viewerToolsBottomSheet.tag)
                viewerToolsBottomSheet.setMListener(reader)
            }

            else -> {
                // If dataModel or its path is null, the safe call yields null, and toString()
                // passes the text "null" as the path.
                ScreenUtils.shareFile(reader, model.dataModel?.path.toString())
            }
        }
    }
}
