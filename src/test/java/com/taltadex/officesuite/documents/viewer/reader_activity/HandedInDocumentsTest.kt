/*
 * Tests the case where another app hands in a document as a content uri in an ACTION_VIEW intent.
 * shared() writes the file under filesDir and turns it into a FileProvider uri. handIn() starts
 * the opener with that uri, advances the main looper 5 s, checks that the opener finished, and
 * returns the intent it started. Each test then checks which reader was chosen and that the
 * document was copied to cacheDir/.temp under its own name. Finally it starts that reader with the
 * returned intent and waits for the expected result. reset() clears the AppSettings flags after
 * each test because they are global and would carry into later tests.
 */
package com.taltadex.officesuite.documents.viewer.reader_activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import androidx.core.content.FileProvider
import app.dialog.PasswordDialog
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPage
import com.tom_roush.pdfbox.pdmodel.encryption.AccessPermission
import com.tom_roush.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import config.AppSettings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.taltadex.officesuite.documents.viewer.FileProviderRoots
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Documents another app hands in with a VIEW intent on a content uri. */
@RunWith(RobolectricTestRunner::class)
class HandedInDocumentsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun reset() {
        AppSettings.CLOSE_AS_BACK = false
        AppSettings.isOpenedExternally = false
    }

    /** The other app's file, offered as a content uri. */
    private fun shared(name: String, write: (File) -> Unit): Uri {
        // The folder stands for another app's storage. mkdirs makes sure it exists before write
        // runs.
        val file = File(app.filesDir, "other-app/$name").apply { parentFile!!.mkdirs() }
        write(file)
        FileProviderRoots.forget()
        // The authority must match the app's declared provider. FileProvider's getUriForFile
        // throws IllegalArgumentException for a file outside its configured paths.
        return FileProvider.getUriForFile(app, app.packageName + ".provider", file)
    }

    /** Starts [opener] with the VIEW intent, lets its 5 s hand-off run, and returns what it started. */
    private fun handIn(opener: Class<out Activity>, uri: Uri): Intent {
        val activity = Robolectric.buildActivity(opener, Intent(Intent.ACTION_VIEW, uri)).setup().get()
        // idleFor moves the looper clock forward 5 s, so work the opener posts with a delay gets
        // to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(activity.isFinishing)
        // Returns null if the opener started nothing, and the caller's component check then fails.
        return shadowOf(activity).nextStartedActivity
    }

    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // Same polling as in the other tests: drain the main looper, sleep 5 ms, stop at 10 s,
        // then assert.
        while (!what() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertTrue(what())
    }

    @Test
    fun aLockedPdfHandedToMainReaderIsCopiedAndOpensAskingForItsPassword() {
        val uri = shared("locked.pdf") { file ->
            PDFBoxResourceLoader.init(app)
            // The owner password is "o" and the user password is "secret". Any password makes the
            // document encrypted, so opening it needs a password.
            PDDocument().use { it.addPage(PDPage()); it.protect(StandardProtectionPolicy("o", "secret", AccessPermission())); it.save(file) }
        }
        val intent = handIn(Main_Reader::class.java, uri)
        assertEquals(PDF_Reader_One::class.java.name, intent.component!!.className)
        val model = intent.getSerializableExtra("file") as DataModel
        assertEquals(File(app.cacheDir, ".temp/locked.pdf").path, model.path)
        // The model is expected to carry the lock flag read from the encrypted copy, and that flag
        // leads the reader to ask for the password.
        assertTrue(model.isLock)
        Robolectric.buildActivity(PDF_Reader_One::class.java, intent).setup()
        waitFor { ShadowDialog.getLatestDialog() is PasswordDialog }
    }

    @Test
    fun aDocxHandedToTheWordOpenerIsCopiedAndShownInTheOfficeReader() {
        val uri = shared("letter.docx") { file ->
            ZipOutputStream(file.outputStream()).use {
                // A minimal docx with only word/document.xml; the reader is still expected to show
                // its text.
                it.putNextEntry(ZipEntry("word/document.xml"))
                it.write("<w:document xmlns:w=\"http://schemas.openxmlformats.org/wordprocessingml/2006/main\"><w:body><w:p><w:r><w:t>Dear reader</w:t></w:r></w:p></w:body></w:document>".toByteArray())
            }
        }
        val intent = handIn(External_opener_word::class.java, uri)
        assertEquals(ViewFiles_Reader::class.java.name, intent.component!!.className)
        assertEquals(File(app.cacheDir, ".temp/letter.docx").path, intent.getStringExtra("path"))
        val reader = Robolectric.buildActivity(ViewFiles_Reader::class.java, intent).setup().get()
        // The reader adds a WebView to appFrame once the document is converted.
        waitFor { reader.appFrame.childCount > 0 }
        // The WebView's HTML must hold the paragraph text from the zip entry.
        assertTrue(shadowOf(reader.appFrame.getChildAt(0) as WebView).lastLoadDataWithBaseURL.data.contains("Dear reader"))
    }
}
