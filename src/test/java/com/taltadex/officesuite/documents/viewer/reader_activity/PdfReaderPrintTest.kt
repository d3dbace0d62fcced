/*
 * Starts PDF_Reader with a "path" extra pointing to a one-page PDF and checks that the file name
 * shows in the header. It then taps print and checks what the PrintService shadow from
 * PdfReaderOneTest captured: the job name, plus the document name and content type the adapter
 * reports from onLayout.
 */
package com.taltadex.officesuite.documents.viewer.reader_activity

import android.content.Intent
import android.os.CancellationSignal
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.widget.TextView
import com.taltadex.officesuite.documents.viewer.R
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintService::class])
class PdfReaderPrintTest {
    @Test
    fun pathOpensThePdfAndPrintHandsItToThePrintService() {
        val app = RuntimeEnvironment.getApplication()
        // PDFBox on Android needs its resource loader set up before the file is built.
        PDFBoxResourceLoader.init(app)
        val pdf = File(app.filesDir, "report.pdf")
        PDDocument().use { it.addPage(PDPage()); it.save(pdf) }

        val act = Robolectric.buildActivity(PDF_Reader::class.java, Intent(app, PDF_Reader::class.java).putExtra("path", pdf.path)).setup().get()
        assertEquals("report.pdf", act.findViewById<TextView>(R.id.pdf_file_name)!!.text.toString())
        act.findViewById<TextView>(R.id.btnPrint)!!.performClick()

        // The print click must have reached PrintManager.print, or this adapter would be null, or
        // left over from an earlier print.
        val adapter = PrintService.adapter!!
        assertEquals("Document", PrintService.jobName)
        var info: PrintDocumentInfo? = null
        // Calling onLayout directly stands in for the print system and makes the adapter report
        // its PrintDocumentInfo.
        adapter.onLayout(null, PrintAttributes.Builder().build(), CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(i: PrintDocumentInfo, changed: Boolean) { info = i }
        }, null)
        assertEquals("report.pdf", info!!.name)
        assertEquals(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT, info!!.contentType)
    }
}
