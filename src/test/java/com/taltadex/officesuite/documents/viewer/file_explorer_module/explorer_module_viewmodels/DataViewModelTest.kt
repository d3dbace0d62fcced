/*
 * Robolectric tests of DataViewModel_search_module against a fake external storage holding ten
 * files, one of them inside a folder. scan starts retrieveFilesFormDevice and drains the main
 * looper until the callback delivers the full list, after which the view model's per-type lists
 * are read. load runs a suspend block on the view model with runBlocking, then drains the looper
 * so that values it posted to its LiveData are readable. Bookmark persistence is checked by
 * opening the Room database by file name a second time.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels

import android.app.Application
import android.os.Environment
import android.os.Looper
import androidx.room.Room
import app.explorer.task.RecentFileTask
import app.files.toDataModel
import com.android.providers.media.MediaProvider
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_db.Latest_M_DocumentsDatabase_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DataViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val root: File = Environment.getExternalStorageDirectory()
    /**
     * Rebuilt before each test, so its lists start empty.
     */
    private lateinit var vm: DataViewModel_search_module

    @Before
    fun device() {
        ShadowEnvironment.addExternalDir("0") // an emulated storage volume, so all-files access can be asked for
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        // mkdirs on the parent lets "docs/k.pdf" be created in its folder. Each file holds its own
        // path as text.
        for (name in listOf("a.pdf", "b.docx", "c.xlsx", "d.pptx", "e.txt", "f.rtf", "g.zip", "h.rar", "i.7z", "docs/k.pdf")) {
            File(root, name).apply { parentFile!!.mkdirs() }.writeText(name)
        }
        vm = DataViewModel_search_module(app)
    }

    /** Runs the scan as the screens do and waits for its callback on the main thread. */
    private fun scan(): List<*> {
        var result: Any? = null
        vm.retrieveFilesFormDevice { result = it }
        val deadline = System.currentTimeMillis() + 10_000
        // If the callback never comes within 10 s, result stays null and the cast below fails the
        // test.
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return result as List<*>
    }

    /**
     * Sorting makes the checks independent of scan order.
     */
    private fun names(list: List<*>?) = list!!.map { (it as DataModel).name }.sorted()

    private fun <T> load(block: suspend DataViewModel_search_module.() -> T): T =
        runBlocking { vm.block() }.also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun eachTypeListHoldsExactlyItsFilesAndTheAllListEachOnce() {
        val all = scan()
        // k.pdf is listed, so the scan reaches into folders, and each of the ten files appears
        // once.
        assertEquals(listOf("a.pdf", "b.docx", "c.xlsx", "d.pptx", "e.txt", "f.rtf", "g.zip", "h.rar", "i.7z", "k.pdf"), names(all))
        assertEquals(listOf("a.pdf", "k.pdf"), names(vm.pdfFiles))
        assertEquals(listOf("b.docx"), names(vm.docFiles))
        assertEquals(listOf("c.xlsx"), names(vm.excelFiles))
        assertEquals(listOf("d.pptx"), names(vm.pptFiles))
        assertEquals(listOf("e.txt"), names(vm.textFiles))
        assertEquals(listOf("f.rtf"), names(vm.rtfFiles))
        assertEquals(listOf("g.zip"), names(vm.zipFiles))
        assertEquals(listOf("h.rar"), names(vm.rarFiles))
        assertEquals(listOf("i.7z"), names(vm.sevenZipFiles))
    }

    @Test
    fun bookmarkIsKeptAcrossARestartAndTogglesOff() {
        scan()
        // c.xlsx is the only spreadsheet seeded.
        val model = vm.excelFiles.single()
        // The screens' toggle: an unknown path is stored bookmarked, a known one gets the flag flipped.
        load { if (findDataModel(model.path).isEmpty()) { model.isBookmarked = true; addDataModel(model) } }
        // getBookmarkDocList fills bookmarkList, which the looper drain in load makes readable.
        load { getBookmarkDocList() }
        assertEquals(listOf("c.xlsx"), names(vm.bookmarkList.value))

        // A second Room instance on the same file name reads the table directly, so the bookmark
        // must be on disk. allowMainThreadQueries lets the DAO call run on the test thread.
        val reopened = Room.databaseBuilder(app, Latest_M_DocumentsDatabase_search_module::class.java, "Document.latest_m_db")
            .allowMainThreadQueries().build()
        assertEquals(listOf("c.xlsx"), names(reopened.docModelDao().getBookmarked()))
        reopened.close()

        val starred = vm.bookmarkList.value!!.single() as DataModel
        // The stored flag is true, so addBookmark receives false and the star is removed.
        load { if (findDataModel(starred.path).isNotEmpty()) addBookmark(starred.path, !starred.isBookmarked) }
        load { getBookmarkDocList() }
        assertEquals(emptyList<String>(), names(vm.bookmarkList.value))
    }

    @Test
    fun openedFileIsInTheRecentList() {
        scan()
        val model = vm.textFiles.single()
        // Stored already (e.g. starred), then opened: the open marks it recent.
        load { addDataModel(model); RecentFileTask(model, this).execute(); getRecentDocList() }
        assertEquals(listOf("e.txt"), names(vm.recentList.value))
    }

    @Test
    fun deletedFileIsDroppedOnTheNextScan() {
        scan()
        File(root, "b.docx").delete()
        // 10 seeded files less the deleted b.docx leaves 9.
        assertEquals(9, scan().size)
        assertEquals(emptyList<String>(), names(vm.docFiles))
    }

    @Test
    fun extensionIsTakenFromTheLastDotOfTheFileName() {
        // The folder name has a dot and the file name has three, yet only the text after the last
        // dot, "pdf", is the type.
        val file = File(root, "my.docs/report (1).v2.pdf").apply { parentFile!!.mkdirs(); writeText("x") }
        assertEquals("pdf", app.toDataModel(file).type)
    }
}
