package com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters.FilesAdapter
import app.bookmarks.tasks.ExplorerFragment
import app.bookmarks.tasks.SearchFragment
import com.android.providers.media.MediaProvider
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import com.taltadex.officesuite.documents.viewer.ui.fragments.tabs.Latest_BookmarkFragment_search_module
import config.AppSettings
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/** The dashboard's home page on a device holding documents of several types. */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    private lateinit var activity: AppCompatActivity
    private lateinit var home: DashboardFragment_search_module
    private val root: File get() = Environment.getExternalStorageDirectory()

    @Before
    fun device() {
        ShadowEnvironment.addExternalDir("0")
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        val files = mapOf("b.docx" to 3000, "a.pdf" to 1000, "C.xlsx" to 2000, "d.rtf" to 10, "e.txt" to 500)
        var time = 1_600_000_000_000L
        for ((name, size) in files) {
            File(root, name).apply { writeText("x".repeat(size)); setLastModified(time); time += 86_400_000L }
        }
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10_000_000, 6_000_000, 6_000_000)
        AppSettings.sortKey = "date"
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        home = DashboardFragment_search_module()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        idle()
    }

    private val vm get() = ViewModelProvider(activity).get(DataViewModel_search_module::class.java)

    private fun idle(ms: Long = 300) {
        val end = System.currentTimeMillis() + ms
        do { Thread.sleep(5); shadowOf(Looper.getMainLooper()).idle() } while (System.currentTimeMillis() < end)
    }

    private fun started(): Intent = shadowOf(activity).nextStartedActivity

    private inline fun <reified T> page(): T = activity.supportFragmentManager.fragments.filterIsInstance<T>().single()

    private fun showTab(index: Int) {
        home.binding.tabLayout.getTabAt(index)!!.select()
        idle()
    }

    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    private fun names(list: RecyclerView) = (list.adapter as FilesAdapter).items.map { it.name }

    @Test
    fun toolTileOpensTheDocumentsScreenOnItsType() {
        val tiles = home.binding.secondaryRecyclerView
        tiles.scrollToPosition(1)
        layOut(tiles)
        tiles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = started()
        assertEquals("DocumentsActivity_search_module", intent.component!!.shortClassName.substringAfterLast('.'))
        assertEquals(".pdf", intent.getStringExtra("FileType"))
    }

    @Test
    fun categoryRowsStartTheirScreensWithTheirExtras() {
        val b = home.binding
        b.cardView.performClick(); assertEquals("memory", started().getStringExtra("key"))
        b.listContainer.performClick(); assertEquals("photo", started().getStringExtra("key"))
        b.footerRow.performClick(); assertEquals("video", started().getStringExtra("key"))
        b.sortRow.performClick(); assertEquals("music", started().getStringExtra("key"))
        b.contentLayout.performClick()
        started().let { assertTrue(it.component!!.className.endsWith("Module_ExtractedFiles_Activity")); assertEquals(4, it.getIntExtra("choice", 0)) }
        b.shortcutRow.performClick(); assertEquals("All Files", started().getStringExtra("FileType"))
        b.filterRow.performClick(); assertEquals(".rar", started().getStringExtra("FileType"))
    }

    @Test
    fun storageBarFillsToTheUsedShareOfStorage() {
        idle(2000)
        assertEquals(40, home.binding.progressBar.progress)
    }

    @Test
    fun innerTabsShowTheDocumentsTheRecentAndTheStarredOnes() {
        vm.setObserveChanges(true)
        idle(1000)
        val all = page<SearchFragment>()
        assertEquals(listOf("e.txt", "d.rtf", "C.xlsx", "a.pdf", "b.docx"), names(all.binding.recyclerView))

        showTab(1)
        val recent = page<ExplorerFragment>()
        idle(1000)
        assertEquals(View.VISIBLE, recent.binding.includedLayout.emptyContainer.visibility)
        showTab(2)
        val starred = page<Latest_BookmarkFragment_search_module>()
        assertEquals(View.VISIBLE, starred.binding.emptyLayout.emptyContainer.visibility)

        val pdf = vm.allDeviceFiles.first { it.name == "a.pdf" }
        runBlocking { pdf.isBookmarked = true; vm.addDataModel(pdf); vm.getBookmarkDocList() }
        idle()
        assertEquals(listOf("a.pdf"), names(starred.binding.recyclerView))
    }

    @Test
    fun sortPopupReordersTheListsByNameDateAndSize() {
        vm.setObserveChanges(true)
        idle(1000)
        val list = page<SearchFragment>().binding.recyclerView
        fun choose(position: Int) {
            home.binding.closeIcon.performClick()
            val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(position))
            idle(1000)
        }
        choose(1)
        assertEquals(listOf("a.pdf", "b.docx", "C.xlsx", "d.rtf", "e.txt"), names(list))
        choose(2)
        assertEquals(listOf("b.docx", "C.xlsx", "a.pdf", "e.txt", "d.rtf"), names(list))
        choose(0)
        assertEquals(listOf("e.txt", "d.rtf", "C.xlsx", "a.pdf", "b.docx"), names(list))
    }

    @Test
    fun gridToggleFlipsGridValueAndRedrawsTheList() {
        home.binding.backIcon.performClick()
        idle(1000)
        assertEquals(true, home.sharedPref.getBoolean("GridValue"))
        assertEquals(2, (page<SearchFragment>().binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
    }

    @Test
    fun openingADocumentStartsItsReaderAndAddsItToRecents() {
        vm.setObserveChanges(true)
        idle(1000)
        val list = page<SearchFragment>().binding.recyclerView
        layOut(list)
        fun open(name: String): Intent {
            val position = names(list).indexOf(name)
            list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            idle()
            return started()
        }
        open("a.pdf").let {
            assertTrue(it.component!!.className.endsWith("PDF_Reader_One"))
            assertEquals("a.pdf", (it.getSerializableExtra("file") as DataModel).name)
        }
        open("b.docx").let {
            assertTrue(it.component!!.className.endsWith("ViewFiles_Reader"))
            assertEquals(File(root, "b.docx").path, it.getStringExtra("path"))
            assertEquals("b.docx", it.getStringExtra("name"))
            assertTrue(it.getBooleanExtra("fromAppActivity", false))
        }
        open("d.rtf").let { assertTrue(it.component!!.className.endsWith("ViewRtf_Reader")) }
        // The scan lists no csv files; a csv reaching f_2.v from another list goes to the table reader.
        val csv = File(root, "t.csv").apply { writeText("a,b") }
        com.bumptech.glide.f_2.v(activity, DataModel("t.csv", "3 B", "csv", csv.path, "", 3, 0, false, false, false, false, 0), vm)
        started().let {
            assertTrue(it.component!!.className.endsWith("CSVViewer_Reader"))
            assertEquals(csv.path, it.getStringExtra("path"))
        }
        idle(500)
        val recent = runBlocking { vm.findDataModel(File(root, "a.pdf").path) }
        assertTrue(recent.single().isRecent)
    }
}
