package reader

import android.net.Uri
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import java.io.File
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PdfDocumentsTest {

    private val context = RuntimeEnvironment.getApplication()

    /** A PDF of [pages] blank pages; with a user password it opens only with it, with an owner password alone it opens freely. */
    private fun pdf(name: String, pages: Int, user: String? = null, owner: String? = null): File {
        PDFBoxResourceLoader.init(context)
        val file = File(context.cacheDir, name)
        PDDocument().use { doc ->
            repeat(pages) { doc.addPage(PDPage()) }
            if (owner != null) doc.protect(StandardProtectionPolicy(owner, user ?: "", AccessPermission()))
            doc.save(file)
        }
        return file
    }

    /** Loads the file the way PDF_Reader_One.loadDocument does; returns the page count, or the error. */
    private fun load(file: File, password: String?): Any {
        var result: Any? = null
        val view = PDFView(context, null)
        view.g0 = true
        view.fromUri(Uri.fromFile(file))
            .defaultPage(0)
            .password(password)
            .enableAnnotationRendering(true)
            .onPageChange(OnPageChangeListener { _, _ -> })
            .onLoad(OnLoadCompleteListener { result = it })
            .scrollHandle(DefaultScrollHandle(context))
            .autoSpacing(true)
            .fitEachPage(true)
            .enableAntialiasing(true)
            .pageFitPolicy(FitPolicy.WIDTH)
            .spacing(23)
            .swipeHorizontal(false)
            .nightMode(false)
            .onError { result = it }
            .load()
        val end = System.currentTimeMillis() + 20_000
        while (result == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result!!
    }

    @Test
    fun pdfViewReportsThePageCountAndAPasswordError() {
        assertEquals(3, load(pdf("three.pdf", 3), ""))
        val locked = pdf("locked.pdf", 1, user = "secret", owner = "owner")
        assertTrue(load(locked, "") is IOException)
        assertEquals(1, load(locked, "secret"))
    }

    @Test
    fun documentReaderTellsProtectedFiles() {
        try {
            DocumentReader(pdf("locked.pdf", 1, user = "secret", owner = "owner").path)
            fail("a file that needs a password must not open")
        } catch (expected: IOException) {
        }
        val ownerOnly = DocumentReader(pdf("owner.pdf", 1, owner = "owner").path)
        assertTrue(ownerOnly.encrypted)
        ownerOnly.close()
        val plain = DocumentReader(pdf("plain.pdf", 1).path)
        assertFalse(plain.isEncrypted)
        plain.close()
    }
}
