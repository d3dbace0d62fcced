/*
 * Robolectric tests that drive the documents screen and SearchActivity, both loaded by class name,
 * against a fake external storage. Before each test four files are written there and the media
 * provider is registered. Helpers grant or deny the all-files-access app op and open a screen with
 * a "FileType" extra. They poll the main looper until a condition holds, read the screen's list
 * through its getFiles method, and lay out the RecyclerView to reach a row by its name. They also
 * walk from a row's menu button through the details dialog to the Options dialog. The tests then
 * check the files on disk, the list, the records stored through the view model, toasts and started
 * intents.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.media.MediaProvider
import com.taltadex.officesuite.documents.viewer.R
import config.AppSettings
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.DashboardFragment_search_module
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeNoException
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The documents screen and SearchActivity as the home tools open them, with their item menu. */
@RunWith(RobolectricTestRunner::class)
class DocumentsScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val root: File = Environment.getExternalStorageDirectory()

    @Before
    fun device() {
        // Adds a storage volume named "0" under which the external storage directory lies, so the
        // screens have a device volume to scan.
        ShadowEnvironment.addExternalDir("0")
        // Registers MediaProvider under the "media" authority, so the screens' media-store queries
        // have a provider that answers them.
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        // Each file holds its own name as text, so a later read shows which file it was. "a.pdf"
        // and "e.txt" are both 5 bytes.
        for (name in listOf("a.pdf", "b.docx", "e.txt", "g.zip")) File(root, name).writeText(name)
    }

    @After
    fun defaultSort() { AppSettings.sortKey = "date" }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app op for this app's uid and package. Denial uses
     * MODE_ERRORED.
     */
    private fun access(allowed: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
    )

    /** The screen class, once it is in the build (the test is skipped before). */
    private fun screen(name: String): Class<out Activity> = try {
        // Builds the name from the test's own package plus the simple name, e.g.
        // "…explorer_module_activities.SearchActivity". asSubclass throws if the class is not an
        // Activity.
        Class.forName(javaClass.getPackage()!!.name + "." + name).asSubclass(Activity::class.java)
    } catch (e: ClassNotFoundException) {
        // assumeNoException always throws an assumption failure for a non-null exception, so the
        // test ends as skipped. The throw after it only gives the expression its Class type.
        assumeNoException(e); throw e
    }

    private fun until(what: String, done: () -> Boolean) {
        // Gives up after 10 000 ms with an IllegalStateException naming what was awaited.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            // The condition is tested before any sleep, so one that already holds returns at once.
            // Otherwise each 5 ms round drains the main looper, where background work posts its
            // results.
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun open(type: String): Activity {
        // setup runs the screen through create, start and resume. The "FileType" extra chooses the
        // type it opens with.
        val activity = Robolectric.buildActivity(screen("DocumentsActivity_search_module"), Intent().putExtra("FileType", type)).setup().get()
        // Waits for a non-empty list, so a test that expects an empty list cannot use open.
        until("the list") { listed(activity).isNotEmpty() }
        return activity
    }

    private fun listed(activity: Activity): List<String> {
        // Sorting makes comparisons independent of scan order. shown keeps the adapter's order for
        // the sort checks.
        return files(activity).map { it.name }.sorted()
    }

    /** A copy of the screen's list: a scan refills it on an IO thread, so a read that meets the refill is read again. */
    @Suppress("UNCHECKED_CAST")
    private fun files(activity: Activity): List<DataModel> {
        // Reaches the screen's files property through its Kotlin getter. Null entries are dropped
        // by the read below.
        val files = activity.javaClass.getMethod("getFiles").invoke(activity) as List<DataModel?>
        // Retries every 5 ms for as long as the copy meets a ConcurrentModificationException, with
        // no deadline of its own.
        while (true) try { return files.filterNotNull() } catch (e: ConcurrentModificationException) { Thread.sleep(5) }
    }

    /** The names in the list's order. */
    private fun shown(activity: Activity) =
        (activity.findViewById<RecyclerView>(R.id.rv)!!.adapter as app.viewer.pages.FileListAdapter).items.map { it.name }

    /**
     * Counts the adapter's items, not the child views laid out on screen.
     */
    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.rv)!!.adapter!!.itemCount

    private fun title(activity: Activity) = activity.findViewById<TextView>(R.id.headerTxt)!!.text.toString()

    private fun model(activity: Activity, name: String): DataModel {
        // single throws if the name is absent or occurs twice, so a duplicate record fails the
        // test.
        return files(activity).single { it.name == name }
    }

    /** The row of this document as the list shows it. */
    private fun row(activity: Activity, name: String): View {
        val list = activity.findViewById<RecyclerView>(R.id.rv)!!
        // Drains pending adapter updates first, so the layout below binds the current items.
        shadowOf(Looper.getMainLooper()).idle()
        // Measures and lays out the list at a fixed 1080×1920 px so that RecyclerView creates
        // child views. Only rows that fit in that height can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The failure message gives the list's visibility and item count, which tells an empty
        // adapter apart from a list that made no rows.
        check(list.childCount > 0) { "rows: ${list.visibility} ${list.adapter!!.itemCount}" }
        return (0 until list.childCount).map { list.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.pdf_list_item_b2)!!.text == name }
    }

    /** The row's menu button: the details dialog. */
    private fun details(activity: Activity, name: String): AlertDialog {
        row(activity, name).findViewById<View>(R.id.menuBtn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if the newest dialog is not an AppCompat AlertDialog.
        return ShadowDialog.getLatestDialog() as AlertDialog
    }

    /** The item menu as the row's menu opens it (details, then Options), then the option with this id tapped. */
    private fun itemMenu(activity: Activity, name: String, option: Int) {
        details(activity, name).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The newest dialog is now the Options dialog, so the option is looked up there by its id.
        ShadowDialog.getLatestDialog().findViewById<View>(option)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Queries the stored records for the file's full path under root through the screen's view
     * model. An empty list means nothing is stored for that path.
     */
    private fun stored(activity: Activity, name: String) = runBlocking {
        (activity as Latest_M_BaseActivity_search_module).dataViewModel.findDataModel(File(root, name).path)
    }

    /**
     * Types a bare name without its extension and taps processBtn, with no looper drain. Callers
     * wait for the outcome themselves.
     */
    private fun rename(activity: Activity, name: String, typed: String) {
        itemMenu(activity, name, R.id.rename)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.fileNameEditText)!!.text = typed
        dialog.findViewById<View>(R.id.processBtn)!!.performClick()
    }

    @Test
    fun typeFromHomeToolSelectsItsTabAndListsItsFiles() {
        access(true)
        File(root, "docs/c.pdf").apply { parentFile!!.mkdirs() }.writeText("c") // a pdf's folder name is no type
        // ".doc" selects the Word tab, and b.docx alone is listed, so docs/c.pdf is not counted as
        // a Word file.
        val activity = open(".doc")
        assertEquals("Word Files", title(activity))
        assertEquals(listOf("b.docx"), listed(activity))
        assertEquals(1, rows(activity))

        // Tapping textTab refills the list on its own, so the check polls for e.txt.
        activity.findViewById<View>(R.id.textTab)!!.performClick()
        until("the text tab") { listed(activity) == listOf("e.txt") }
        assertEquals("Text Files", title(activity))
    }

    @Test
    fun allFilesHidesTheTabStrip() {
        access(true)
        val activity = open("All Files")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tabLayout)!!.visibility)
        // pdfTab sits in the gone tab strip, so it is not shown.
        assertFalse(activity.findViewById<View>(R.id.pdfTab)!!.isShown)
        assertEquals(listOf("a.pdf", "b.docx", "e.txt", "g.zip"), listed(activity))
    }

    @Test
    fun withoutAccessTheScreenAsksAndLoadsAfterTheGrant() {
        access(false)
        // Opened directly, not through open, since the list stays empty until access is granted.
        val activity = Robolectric.buildActivity(screen("DocumentsActivity_search_module"), Intent().putExtra("FileType", ".pdf")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The permission sheet is expected to be the screen's only fragment.
        val sheet = (activity as AppCompatActivity).supportFragmentManager.fragments.single() as DialogFragment
        sheet.requireView().findViewById<View>(R.id.allowBtn)!!.performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.intent.action)

        // Access is granted before the result comes back, so the screen finds it allowed when it
        // handles RESULT_OK and starts the scan.
        access(true)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        until("the list") { listed(activity).isNotEmpty() }
        // Only a.pdf matches the ".pdf" tab among the four seeded files.
        assertEquals(listOf("a.pdf"), listed(activity))
    }

    @Test
    fun renameMovesTheFileOnDiskAndTheBookmarkFollows() {
        access(true)
        val activity = open("All Files")
        // Bookmarks a.pdf through the item menu's bookmarkPdf option.
        itemMenu(activity, "a.pdf", R.id.bookmarkPdf)
        itemMenu(activity, "e.txt", R.id.bookmarkPdf) // as many bytes as a.pdf
        val vm = (activity as Latest_M_BaseActivity_search_module).dataViewModel
        until("the bookmarks") { stored(activity, "a.pdf").any { it.isBookmarked } && stored(activity, "e.txt").any { it.isBookmarked } }

        rename(activity, "a.pdf", "report")
        val renamed = File(root, "report.pdf").path
        // Waits both for the list to show report.pdf and for a stored record under the new path.
        // The typed "report" keeps the ".pdf" extension.
        until("the rename") { "report.pdf" in listed(activity) && runBlocking { vm.findDataModel(renamed) }.isNotEmpty() }
        assertFalse(File(root, "a.pdf").exists())
        // The new file holds "a.pdf", so the file was moved rather than made anew.
        assertEquals("a.pdf", File(root, "report.pdf").readText())
        assertTrue(runBlocking { vm.findDataModel(renamed) }.single().isBookmarked)
        // e.txt has the same size as a.pdf, and its record keeps its own name, so the rename
        // touched only the record at a.pdf's path.
        assertEquals("e.txt", stored(activity, "e.txt").single().name)
    }

    @Test
    fun renameRefusesAnEmptyNameAndOneThatExists() {
        access(true)
        File(root, "taken.pdf").writeText("other")
        val activity = open(".pdf")
        // "taken" with the kept extension names the existing taken.pdf, so the rename is refused
        // with a toast.
        rename(activity, "a.pdf", "taken")
        assertEquals("A file with this name already exists", ShadowToast.getTextOfLatestToast())
        // A name of spaces alone counts as empty.
        rename(activity, "a.pdf", "  ")
        assertEquals("Please enter a file name", ShadowToast.getTextOfLatestToast())
        // After a refusal the rename dialog stays open.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // Neither file's content changed, so neither refused rename overwrote anything.
        assertEquals("a.pdf", File(root, "a.pdf").readText())
        assertEquals("other", File(root, "taken.pdf").readText())
    }

    @Test
    fun deleteRemovesTheFileFromDiskAndList() {
        access(true)
        val activity = open("All Files")
        itemMenu(activity, "e.txt", R.id.delete)
        // Four seeded files less the deleted one gives 3 rows.
        until("the delete") { rows(activity) == 3 }
        assertFalse(File(root, "e.txt").exists())
        assertEquals(listOf("a.pdf", "b.docx", "g.zip"), listed(activity))
    }

    @Test
    fun aDeleteHereShowsOnTheHomeListOnReturn() {
        access(true)
        val home = Robolectric.buildActivity(DashboardActivity_search_module::class.java).setup()
        // Walks from the dashboard fragment to its child AllFilesFragment and sorts that adapter's
        // names. The result is null while any step is not there yet.
        fun homeList() = home.get().supportFragmentManager.fragments.filterIsInstance<DashboardFragment_search_module>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<app.hometabs.AllFilesFragment>()
            ?.firstOrNull()?.adapter?.items?.map { it.name }?.sorted()
        until("the home list") { homeList()?.size == 4 }
        // The home screen is paused and stopped, as when another screen covers it.
        home.pause().stop()
        val activity = open("All Files")
        itemMenu(activity, "e.txt", R.id.delete)
        until("the delete") { rows(activity) == 3 }
        activity.finish()
        // Coming back through restart and resume must refresh the home list, since nothing else
        // touches it after the delete.
        home.restart().resume()
        until("the home list again") { homeList() == listOf("a.pdf", "b.docx", "g.zip") }
    }

    @Test
    fun shareOffersTheFileThroughTheProvider() {
        access(true)
        val activity = open(".zip")
        itemMenu(activity, "g.zip", R.id.share)
        // The share starts a chooser that wraps the send intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The stream is a content URI whose authority is the package name plus ".provider", not a
        // file path.
        assertEquals(app.packageName + ".provider", uri.authority)
    }

    @Test
    fun menuButtonShowsTheDetails() {
        access(true)
        val activity = open(".txt")
        val message = details(activity, "e.txt").findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The message is also the failure text, so a mismatch shows what the dialog said.
        assertTrue(message, message.startsWith("Name: e.txt\nPath: " + File(root, "e.txt").path))
    }

    @Test
    fun starTogglesTheBookmarkAlsoOnANewScan() {
        access(true)
        val first = open(".pdf")
        row(first, "a.pdf").findViewById<View>(R.id.pdf_list_item_b5)!!.performClick()
        until("the bookmark") { stored(first, "a.pdf").any { it.isBookmarked } }

        // A second screen scans again, so the activated star comes from the stored record, not
        // from the first screen's memory.
        val again = open(".pdf")
        val star = row(again, "a.pdf").findViewById<View>(R.id.pdf_list_item_b5)!!
        assertTrue(star.isActivated)
        star.performClick()
        until("the bookmark removed") { stored(again, "a.pdf").none { it.isBookmarked } }
    }

    @Test
    fun sortOrdersTheListByNameAndBySize() {
        access(true)
        // c.pdf holds 12 bytes ("a longer pdf") against a.pdf's 5, so the two orders differ.
        File(root, "c.pdf").writeText("a longer pdf")
        val activity = open(".pdf")
        activity.findViewById<View>(R.id.sortBtn)!!.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with its third item, which orders by size with
        // the larger c.pdf first.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(2))
        until("size order") { shown(activity) == listOf("c.pdf", "a.pdf") }
        activity.findViewById<View>(R.id.sortBtn)!!.performClick()
        // The second item orders by name, with a.pdf before c.pdf.
        ShadowPopupMenu.getLatestPopupMenu().let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.getItem(1)) }
        until("name order") { shown(activity) == listOf("a.pdf", "c.pdf") }
    }

    @Test
    fun speechFillsTheSearchBoxWhichFiltersTheListAndBackLeaves() {
        access(true)
        val activity = open("All Files")
        activity.findViewById<View>(R.id.micBtn)!!.performClick()
        val speech = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", speech.intent.action)
        // The recognizer's result "DOCX" fills the search box, and the list keeps b.docx, so the
        // match ignores case.
        shadowOf(activity).receiveResult(speech.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(android.speech.RecognizerIntent.EXTRA_RESULTS, arrayListOf("DOCX")))
        until("the filter") { shown(activity) == listOf("b.docx") }
        activity.findViewById<View>(R.id.backBtn)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun tappingARowOpensItsReaderAndAnArchiveTheExtractScreen() {
        access(true)
        // Each tap opens a fresh screen on the given tab, clicks the row, and returns the next
        // intent the screen started.
        fun tap(tab: String, name: String): Intent = open(tab).also { row(it, name).performClick() }.let { shadowOf(it).nextStartedActivity }
        val reader = tap(".pdf", "a.pdf")
        assertEquals("com.taltadex.officesuite.documents.viewer.reader_activity.PDF_Reader_One", reader.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals(File(root, "a.pdf").path, (reader.getSerializableExtra("file") as DataModel).path)
        val extract = tap(".zip", "g.zip")
        assertEquals("com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_Extract_activity", extract.component!!.className)
        // An archive goes to the extract screen with its path as a plain string extra.
        assertEquals(File(root, "g.zip").path, extract.getStringExtra("path"))
    }

    @Test
    fun searchActivityItemMenuDeletesAndTheListReloads() {
        access(true)
        val activity = Robolectric.buildActivity(screen("SearchActivity")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv)!!
        // SearchActivity lists all four seeded files without a type filter.
        until("the list") { list.adapter!!.itemCount == 4 }
        itemMenu(activity, "g.zip", R.id.delete)
        // After the delete the list is reloaded, and 4 − 1 gives 3 items.
        until("the reload") { list.adapter!!.itemCount == 3 }
        assertFalse(File(root, "g.zip").exists())
    }

    @Test
    fun searchActivityListsEveryDocumentAndFiltersByName() {
        access(true)
        val activity = Robolectric.buildActivity(screen("SearchActivity")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv)!!
        until("the list") { list.adapter!!.itemCount == 4 }
        // "B.D" against "b.docx" shows that the name filter ignores case.
        activity.findViewById<TextView>(R.id.searchEdt)!!.text = "B.D"
        until("the filter") { list.adapter!!.itemCount == 1 }
    }
}
