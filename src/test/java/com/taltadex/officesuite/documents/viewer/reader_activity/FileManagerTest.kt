/*
 * Robolectric tests that drive All_File_Doc_Reader's file list against real files in the emulated
 * external storage. Each test builds the same small tree with files(), starts the activity with a
 * "key" extra, and then waits in shows() until the RecyclerView's row names match an expected
 * order. Rows are found by their name text and then clicked or long-clicked. The list can change
 * after setup, so shows() sleeps and drains the main looper until the names match or 10 s pass,
 * and only then asserts. The tests cover the path spinner, back to the roots, search, opening a
 * document, the remembered folder, the file options and the photo key.
 */
package com.taltadex.officesuite.documents.viewer.reader_activity

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.taltadex.officesuite.documents.viewer.R
import app.databinding.FileNameInputBinding
import app.dialog.InputDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileManagerTest {
    /**
     * Every file the tests write or check is a path under this directory.
     */
    private val root: File = Environment.getExternalStorageDirectory()

    private fun files() {
        // mkdirs creates Docs and Docs/sub, and the a.txt write relies on that, so it must come
        // after this line. The expected orders ("sub" before "a.txt") show folders listed ahead of
        // files.
        File(root, "Docs/sub/deep.pdf").apply { parentFile!!.mkdirs() }.writeText("pdf")
        File(root, "Docs/a.txt").writeText("a")
        File(root, "pic.jpg").writeText("jpg")
    }

    /**
     * setup() creates, starts and resumes the activity. In these tests "memory" lists the storage
     * and "photo" lists pictures.
     */
    private fun start(key: String): All_File_Doc_Reader {
        val intent = Intent(RuntimeEnvironment.getApplication(), All_File_Doc_Reader::class.java).putExtra("key", key)
        return Robolectric.buildActivity(All_File_Doc_Reader::class.java, intent).setup().get()
    }

    private fun rows(act: All_File_Doc_Reader): List<View> {
        val list = act.findViewById<RecyclerView>(R.id.fm_files)!!
        // A layout pass is needed before reading children, because the RecyclerView attaches rows
        // only when it lays out. The 3000×3000 box keeps every row of these small folders
        // attached.
        list.measure(0, 0); list.layout(0, 0, 3000, 3000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun name(v: View) = v.findViewById<TextView>(R.id.file_item_name)!!.text.toString()

    /** Waits until the list shows these names, in order. */
    private fun shows(act: All_File_Doc_Reader, vararg names: String) {
        // Polls for up to 10 s, sleeping 10 ms and running posted main-thread work each round. The
        // final assert reports the actual names if the deadline passed.
        val deadline = System.currentTimeMillis() + 10_000
        while (rows(act).map(::name) != names.toList() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(names.toList(), rows(act).map(::name))
    }

    /**
     * Throws NoSuchElementException if no row has that name.
     */
    private fun tap(act: All_File_Doc_Reader, name: String) = rows(act).first { name(it) == name }.performClick()

    @Test
    fun opensTheStorageFolderGoesUpByThePathBarBackToTheRootsAndPicksARoot() {
        files()
        val act = start("memory")
        shows(act, "Docs", "pic.jpg")
        tap(act, "Docs")
        shows(act, "sub", "a.txt")
        val bar = act.findViewById<Spinner>(R.id.fm_path)!!
        assertEquals(2, bar.adapter.count)
        // Calls the listener directly with position 0, the storage-root entry of the two-entry bar
        // (root, Docs).
        bar.onItemSelectedListener!!.onItemSelected(bar, null, 0, 0)
        shows(act, "Docs", "pic.jpg")
        // Back from the storage root leads to the list of roots, which has one entry here.
        act.onBackPressed()
        shows(act, "Internal storage")
        tap(act, "Internal storage")
        shows(act, "Docs", "pic.jpg")
    }

    @Test
    fun searchByNameThenOpenTheDocumentInItsReaderAndComeBackToItsFolder() {
        files()
        val act = start("memory")
        shows(act, "Docs", "pic.jpg")
        act.searchItem.expandActionView()
        (act.searchItem.actionView as SearchView).setQuery("DEEP", true)
        shows(act, "deep.pdf")
        tap(act, "deep.pdf")
        val deadline = System.currentTimeMillis() + 10_000
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so the loop stops at the first start
        // the reader makes.
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle(); next = shadowOf(act).nextStartedActivity
        }
        assertEquals(Main_Reader::class.java.name, next!!.component!!.className)
        assertEquals(File(root, "Docs/sub/deep.pdf").absolutePath, next.getStringExtra("path"))
        // This flag marks an open made from the app's own list.
        assertTrue(next.getBooleanExtra("fromAppActivity", false))

        act.searchItem.collapseActionView()
        shows(act, "Docs", "pic.jpg")
        tap(act, "Docs")
        shows(act, "sub", "a.txt")
        tap(act, "sub")
        shows(act, "deep.pdf")
        tap(act, "deep.pdf")
        // The next start reopens the folder the document was opened from, with its path.
        val again = start("memory")
        shows(again, "deep.pdf")
        // Three path entries: root, Docs and sub.
        assertEquals(3, again.findViewById<Spinner>(R.id.fm_path)!!.adapter.count)
    }

    @Test
    fun aSavedFolderThatIsGoneStartsAtTheRoots() {
        files()
        val act = start("memory")
        shows(act, "Docs", "pic.jpg")
        tap(act, "Docs")
        shows(act, "sub", "a.txt")
        tap(act, "a.txt")
        val deadline = System.currentTimeMillis() + 10_000
        // Waits for the open to happen, so the folder is remembered before Docs is deleted.
        while (shadowOf(act).nextStartedActivity == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle()
        }
        File(root, "Docs").deleteRecursively()
        shows(start("memory"), "Internal storage")
    }

    /**
     * Long-clicks the row, picks the option at [item] in the dialog that appears, then runs the
     * resulting main-thread work. The tests use 0 for rename, 1 for copy and 2 for delete.
     */
    private fun option(act: All_File_Doc_Reader, name: String, item: Int) {
        rows(act).first { name(it) == name }.performLongClick()
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun copyRenameAndDeleteFromTheFileOptions() {
        files()
        val act = start("memory")
        shows(act, "Docs", "pic.jpg")
        tap(act, "Docs")
        shows(act, "sub", "a.txt")
        option(act, "a.txt", 1)
        // The copy is placed beside the original. It sorts before "a.txt" because " " (space)
        // comes before ".".
        shows(act, "sub", "a - Copy.txt", "a.txt")
        assertEquals("a", File(root, "Docs/a - Copy.txt").readText())

        option(act, "a - Copy.txt", 0)
        val rename = ShadowDialog.getLatestDialog() as InputDialog
        (rename.binding as FileNameInputBinding).fileNameInput.setText("b")
        (rename.binding as FileNameInputBinding).secondaryButton.performClick()
        shows(act, "sub", "a.txt", "b.txt")
        assertEquals("a", File(root, "Docs/b.txt").readText())

        option(act, "b.txt", 2)
        shows(act, "sub", "a.txt")
        assertFalse(File(root, "Docs/b.txt").exists())
    }

    @Test
    fun photoKeyListsThePictures() {
        files()
        // Only pic.jpg is listed, although the tree also holds a pdf and a txt.
        shows(start("photo"), "pic.jpg")
    }
}
