/*
 * Sets the shared File reference to the reader's document path, or to an empty path when none is
 * available.
 */
package app.pdfreader

import com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One

import java.io.File

import kotlin.jvm.internal.Ref

class PdfReaderFileLoader(val fileRef: Ref.ObjectRef<File>, val reader: PDF_Reader_One) {
    fun load() {
        val srcFilePath = reader.dataModel?.path ?: ""
        fileRef.element = File(srcFilePath)
    }
}
