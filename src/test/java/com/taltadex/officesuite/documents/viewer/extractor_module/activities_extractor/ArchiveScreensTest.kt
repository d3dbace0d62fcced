/*
 * Robolectric tests drive the archive screens: the browser of extracted files, compression to zip
 * and 7z, extraction of good and broken archives, and deletion from the long-press sheets. Results
 * that arrive later are awaited with waitFor, which sleeps in real time and drains the main looper
 * until a condition holds. Test files are written to the output folder the browser reports or to
 * the app's cache directory. Results are checked both on disk and in the rows of the files list,
 * which rows lays out by hand, and dialog buttons are reached through ShadowAlertDialog and
 * ShadowDialog.
 */
package com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor

import android.app.AlertDialog
import android.app.AppOpsManager
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.media.MediaProvider
import com.taltadex.officesuite.documents.viewer.AllFilesAccess
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Only the compression test sets the AllFilesAccess shadow and grants access; the rest work on
 * files the tests write themselves.
 */
@RunWith(RobolectricTestRunner::class)
class ArchiveScreensTest {
    /**
     * Extraction writes into this folder as the archive name plus "-ext", and a browser opened
     * with no path extra lists it.
     */
    private val out: File = Module_ExtractedFiles_Activity.outputFolder()

    /**
     * Polls every 10 ms of real time, idling the main looper each turn so posted results are
     * applied. After 20 seconds it stops, and the final assertion fails the test instead of
     * letting it hang.
     */
    private fun waitFor(check: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!check() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(check())
    }

    private fun browse(intent: Intent): Module_ExtractedFiles_Activity {
        val act = Robolectric.buildActivity(Module_ExtractedFiles_Activity::class.java, intent).setup().get()
        // A non-empty currentPath is taken as the first listing having been loaded.
        waitFor { act.currentPath.isNotEmpty() }
        return act
    }

    private fun browse(folder: File) = browse(Intent(RuntimeEnvironment.getApplication(), Module_ExtractedFiles_Activity::class.java).putExtra("path", folder.path))

    /** The names the list shows, in order. */
    private fun rows(act: Module_ExtractedFiles_Activity): List<String> {
        // The list is measured and laid out at 1000 by 3000 pixels by hand so its rows exist as
        // children; only rows that fit that height are returned.
        val list = act.findViewById<RecyclerView>(R.id.files_recycler)!!
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.file_item_name)!!.text.toString() }
    }

    /**
     * Searches the laid-out rows only, so rows or another layout must have run first; first throws
     * if no row shows the name.
     */
    private fun row(act: Module_ExtractedFiles_Activity, name: String) =
        act.findViewById<RecyclerView>(R.id.files_recycler)!!.let { l -> (0 until l.childCount).map { l.getChildAt(it) } }
            .first { it.findViewById<TextView>(R.id.file_item_name)!!.text == name }

    /**
     * Folder Z is listed before b.txt. Tapping Z opens it, back returns to the parent listing, and
     * tapping the file starts Main_Reader with the file's absolute path as the "path" extra.
     */
    @Test
    fun extractedFilesListsSortedOpensFolderGoesBackAndOpensFile() {
        val dir = File(out, "list").apply { mkdirs() }
        File(dir, "b.txt").writeText("b")
        File(dir, "Z").mkdirs(); File(dir, "Z/inner.pdf").writeText("p")
        val act = browse(dir)
        assertEquals(listOf("Z", "b.txt"), rows(act))

        row(act, "Z").performClick()
        waitFor { act.currentPath.endsWith("Z") }
        assertEquals(listOf("inner.pdf"), rows(act))
        // Back inside a subfolder goes up one level, which the wait confirms through currentPath.
        act.onBackPressed()
        waitFor { !act.currentPath.endsWith("Z") }
        assertEquals(listOf("Z", "b.txt"), rows(act))

        row(act, "b.txt").performClick()
        val next = shadowOf(act).nextStartedActivity
        assertEquals("com.taltadex.officesuite.documents.viewer.reader_activity.Main_Reader", next.component!!.className)
        assertEquals(File(dir, "b.txt").absolutePath, next.getStringExtra("path"))
    }

    /** Compress in a format and wait for the result dialog; its button (Open folder or No) is tapped. */
    private fun compress(intent: Intent, formatId: Int, button: Int): Module_Compression_Activity {
        // The format view is tapped before compress_start. The wait matches the success message,
        // so an earlier dialog does not end it.
        val act = Robolectric.buildActivity(Module_Compression_Activity::class.java, intent).setup().get()
        act.findViewById<android.view.View>(formatId)!!.performClick()
        act.findViewById<android.view.View>(R.id.compress_start)!!.performClick()
        waitFor { shadowOf(ShadowAlertDialog.getLatestAlertDialog())?.message?.toString() == act.getString(R.string.successcompres) }
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
        // Runs what the dialog button posted before the caller reads started activities.
        shadowOf(Looper.getMainLooper()).idle()
        return act
    }

    /**
     * For zip and then 7z, Open folder leads to the documents screen, whose matching type tab must
     * list the new archive by name.
     */
    @Test
    @Config(shadows = [AllFilesAccess::class])
    fun compressToZipAnd7zThenOpenShowsTheArchiveOnItsTypesTab() {
        val app = RuntimeEnvironment.getApplication()
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        // The same intent, with note.txt in the cache folder as its path, is reused for both
        // formats; the archives are expected as note.txt.zip and note.txt.7z.
        val screen = Intent(app, Module_Compression_Activity::class.java).putExtra("path", File(app.cacheDir, "note.txt").apply { writeText("some text") }.path)
        for ((format, tab, name) in listOf(Triple(R.id.format_zip, R.id.zipTab, "note.txt.zip"), Triple(R.id.format_7z, R.id.zTab, "note.txt.7z"))) {
            val next = shadowOf(compress(screen, format, AlertDialog.BUTTON_POSITIVE)).nextStartedActivity
            assertEquals(DocumentsActivity_search_module::class.java.name, next.component!!.className)
            val docs = Robolectric.buildActivity(DocumentsActivity_search_module::class.java, next).setup().get()
            // A hidden progress bar marks the documents screen as loaded before the tab is tapped.
            waitFor { docs.findViewById<android.view.View>(R.id.progressBar)!!.visibility == android.view.View.GONE }
            docs.findViewById<android.view.View>(tab)!!.performClick()
            // The adapter's items are checked rather than laid-out rows, so the archive counts
            // even if it is not drawn.
            waitFor { (docs.findViewById<RecyclerView>(R.id.rv)!!.adapter as app.viewer.pages.FileListAdapter).items.any { it.name == name } }
        }
    }

    /**
     * A browser opened with no path lists the output folder. Compressing from its long-press sheet
     * and coming back must add note.txt.zip to the list.
     */
    @Test
    fun theBrowserListsWhatWasMadeWhenTheUserComesBack() {
        File(out, "note.txt").writeText("some text")
        val browser = Robolectric.buildActivity(Module_ExtractedFiles_Activity::class.java).setup()
        waitFor { rows(browser.get()) == listOf("note.txt") }
        row(browser.get(), "note.txt").performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as Dialog).findViewById<android.view.View>(R.id.compressfile1)!!.performClick()
        // Pausing while the compression screen works and resuming afterwards plays leaving and
        // returning, after which the browser must list again.
        browser.pause()
        // The sheet's compress button started the compression screen; the negative button is
        // tapped so no folder is opened.
        compress(shadowOf(browser.get()).nextStartedActivity, R.id.format_zip, AlertDialog.BUTTON_NEGATIVE)
        browser.resume()
        waitFor { rows(browser.get()) == listOf("note.txt", "note.txt.zip") }
    }

    private fun extractScreen(archive: File) = Robolectric.buildActivity(Module_Extract_activity::class.java,
        Intent(RuntimeEnvironment.getApplication(), Module_Extract_activity::class.java).putExtra("path", archive.path)).setup().get()

    /** Tap Extract, accept Open folder, return the names the opened folder lists. */
    private fun extractAndOpen(archive: File): List<String> {
        val act = extractScreen(archive)
        act.findViewById<android.view.View>(R.id.extract_start)!!.performClick()
        // While the latest dialog is still the progress dialog, the extraction has not reported;
        // any newer dialog ends the wait.
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != act.progressDialog }
        assertEquals(act.getString(R.string.extracted), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The accepted dialog started the browser on the extracted folder, whose rows are
        // returned.
        return rows(browse(shadowOf(act).nextStartedActivity))
    }

    /**
     * A zip with one nested entry opens as its top folder dir, with the entry's text on disk under
     * pack.zip-ext. A 7z written with Commons Compress lists its single file.
     */
    @Test
    fun extractZipAnd7zIntoAFolderThatOpens() {
        val zip = File(RuntimeEnvironment.getApplication().cacheDir, "pack.zip")
        // Closing the stream through use finishes the zip, so the file is complete before
        // extraction.
        ZipOutputStream(zip.outputStream()).use { it.putNextEntry(ZipEntry("dir/note.txt")); it.write("hello".toByteArray()) }
        assertEquals(listOf("dir"), extractAndOpen(zip))
        assertEquals("hello", File(out, "pack.zip-ext/dir/note.txt").readText())

        val seven = File(RuntimeEnvironment.getApplication().cacheDir, "pack.7z")
        SevenZOutputFile(seven).use { z ->
            val f = File(RuntimeEnvironment.getApplication().cacheDir, "a.txt").apply { writeText("seven") }
            // SevenZOutputFile needs the entry put, its bytes written and the entry closed, in
            // this order.
            z.putArchiveEntry(z.createArchiveEntry(f, "a.txt")); z.write(f.readBytes()); z.closeArchiveEntry()
        }
        assertEquals(listOf("a.txt"), extractAndOpen(seven))
    }

    /**
     * Each broken file starts with the given byte string followed by 300 filler bytes. Both taps
     * on Extract must report it invalid by name, and no -ext folder may remain.
     */
    @Test
    fun aBadArchiveIsNotReportedAsExtractedTheSecondTime() {
        for ((name, head) in listOf("broken.zip" to "PK\u0003\u0004", "broken.rar" to "Rar!\u001a\u0007\u0000")) {
            val act = extractScreen(File(out, name).apply { writeBytes(head.toByteArray() + ByteArray(300) { (it * 7).toByte() }) })
            repeat(2) {
                act.findViewById<android.view.View>(R.id.extract_start)!!.performClick()
                waitFor { ShadowAlertDialog.getLatestAlertDialog() != act.progressDialog }
                assertEquals("Not a valid archive: $name", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
            }
            assertFalse(File(out, "$name-ext").exists())
        }
    }

    /**
     * When the target folder already exists, Extract asks at once with Open folder and Cancel, and
     * no progress dialog is made.
     */
    @Test
    fun existingTargetAsksFirst() {
        val zip = File(RuntimeEnvironment.getApplication().cacheDir, "old.zip").apply { writeText("x") }
        File(out, "old.zip-ext").mkdirs()
        val act = extractScreen(zip)
        act.findViewById<android.view.View>(R.id.extract_start)!!.performClick()
        // No idle is needed here: the question is shown during the click itself.
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(null, act.progressDialog)
        assertEquals(act.getString(R.string.open_folder), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text)
        assertEquals(act.getString(R.string.cancel), dialog.getButton(AlertDialog.BUTTON_NEGATIVE).text)
    }

    /**
     * A file, a file without an extension and a folder with content are each deleted through the
     * deletefile item of their long-press sheet.
     */
    @Test
    fun deleteFromTheFileAndFolderSheets() {
        val dir = File(out, "del").apply { mkdirs() }
        File(dir, "gone.txt").writeText("x")
        File(dir, "README").writeText("r")
        File(dir, "sub/inner.txt").apply { parentFile!!.mkdirs() }.writeText("y")
        val act = browse(dir)
        // Lays the list out once so row can find the first row.
        rows(act)
        for ((name, rowId) in listOf("gone.txt" to R.id.deletefile, "README" to R.id.deletefile, "sub" to R.id.deletefile)) {
            row(act, name).performLongClick()
            shadowOf(Looper.getMainLooper()).idle()
            (ShadowDialog.getLatestDialog() as Dialog).findViewById<android.view.View>(rowId)!!.performClick()
            // Each check lays the list out again, so a deleted name must be gone from both disk
            // and list.
            waitFor { !File(dir, name).exists() && !rows(act).contains(name) }
        }
        // The inner file did not keep the folder from being deleted.
        assertFalse(File(dir, "sub").exists())
    }
}
