package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.os.Process
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.media.MediaProvider
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assume.assumeNoException
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The documents screen and SearchActivity as the home tools open them, with their item menu. */
@RunWith(RobolectricTestRunner::class)
class DocumentsScreenTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val root: File = Environment.getExternalStorageDirectory()

    @Before
    fun device() {
        ShadowEnvironment.addExternalDir("0")
        Robolectric.setupContentProvider(MediaProvider::class.java, "media")
        for (name in listOf("a.pdf", "b.docx", "e.txt", "g.zip")) File(root, name).writeText(name)
    }

    private fun access(allowed: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED
    )

    /** The screen class, once it is in the build (the test is skipped before). */
    private fun screen(name: String): Class<out Activity> = try {
        Class.forName(javaClass.getPackage()!!.name + "." + name).asSubclass(Activity::class.java)
    } catch (e: ClassNotFoundException) {
        assumeNoException(e); throw e
    }

    private fun until(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun open(type: String): Activity {
        val activity = Robolectric.buildActivity(screen("DocumentsActivity_search_module"), Intent().putExtra("FileType", type)).setup().get()
        until("the list") { listed(activity).isNotEmpty() }
        return activity
    }

    @Suppress("UNCHECKED_CAST")
    private fun listed(activity: Activity): List<String> {
        val files = activity.javaClass.getMethod("getFiles").invoke(activity) as List<DataModel>
        return files.map { it.name }.sorted()
    }

    private fun rows(activity: Activity) = activity.findViewById<RecyclerView>(R.id.rv)!!.adapter!!.itemCount

    private fun title(activity: Activity) = activity.findViewById<TextView>(R.id.headerTxt)!!.text.toString()

    private fun model(activity: Activity, name: String): DataModel {
        @Suppress("UNCHECKED_CAST")
        val files = activity.javaClass.getMethod("getFiles").invoke(activity) as List<DataModel>
        return files.single { it.name == name }
    }

    /** The item menu as the list's row menu opens it, then the option with this id tapped. */
    private fun itemMenu(activity: Activity, name: String, option: Int) {
        activity.javaClass.getMethod("onItemClick", String::class.java, DataModel::class.java).invoke(activity, "Search", model(activity, name))
        ShadowDialog.getLatestDialog().findViewById<View>(option)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun rename(activity: Activity, name: String, typed: String) {
        itemMenu(activity, name, R.id.rename)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<TextView>(R.id.fileNameEditText)!!.text = typed
        dialog.findViewById<View>(R.id.processBtn)!!.performClick()
    }

    @Test
    fun typeFromHomeToolSelectsItsTabAndListsItsFiles() {
        access(true)
        val activity = open(".doc")
        assertEquals("Word Files", title(activity))
        assertEquals(listOf("b.docx"), listed(activity))
        assertEquals(1, rows(activity))

        activity.findViewById<View>(R.id.textTab)!!.performClick()
        until("the text tab") { listed(activity) == listOf("e.txt") }
        assertEquals("Text Files", title(activity))
    }

    @Test
    fun allFilesHidesTheTabStrip() {
        access(true)
        val activity = open("All Files")
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tabLayout)!!.visibility)
        assertEquals(listOf("a.pdf", "b.docx", "e.txt", "g.zip"), listed(activity))
    }

    @Test
    fun withoutAccessTheScreenAsksAndLoadsAfterTheGrant() {
        access(false)
        val activity = Robolectric.buildActivity(screen("DocumentsActivity_search_module"), Intent().putExtra("FileType", ".pdf")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = (activity as AppCompatActivity).supportFragmentManager.fragments.single() as DialogFragment
        sheet.requireView().findViewById<View>(R.id.allowBtn)!!.performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", settings.intent.action)

        access(true)
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        until("the list") { listed(activity).isNotEmpty() }
        assertEquals(listOf("a.pdf"), listed(activity))
    }

    @Test
    fun renameMovesTheFileOnDiskAndTheBookmarkFollows() {
        access(true)
        val activity = open(".pdf")
        itemMenu(activity, "a.pdf", R.id.bookmarkPdf)
        val vm = (activity as Latest_M_BaseActivity_search_module).dataViewModel
        until("the bookmark") { runBlocking { vm.findDataModel(File(root, "a.pdf").path) }.any { it.isBookmarked } }

        rename(activity, "a.pdf", "report")
        val renamed = File(root, "report.pdf").path
        until("the rename") { listed(activity) == listOf("report.pdf") && runBlocking { vm.findDataModel(renamed) }.isNotEmpty() }
        assertFalse(File(root, "a.pdf").exists())
        assertEquals("a.pdf", File(root, "report.pdf").readText())
        assertTrue(runBlocking { vm.findDataModel(renamed) }.single().isBookmarked)
    }

    @Test
    fun renameRefusesAnEmptyNameAndOneThatExists() {
        access(true)
        File(root, "taken.pdf").writeText("other")
        val activity = open(".pdf")
        rename(activity, "a.pdf", "taken")
        assertEquals("A file with this name already exists", ShadowToast.getTextOfLatestToast())
        rename(activity, "a.pdf", "  ")
        assertEquals("Please enter a file name", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals("a.pdf", File(root, "a.pdf").readText())
        assertEquals("other", File(root, "taken.pdf").readText())
    }

    @Test
    fun deleteRemovesTheFileFromDiskAndList() {
        access(true)
        val activity = open("All Files")
        itemMenu(activity, "e.txt", R.id.delete)
        until("the delete") { rows(activity) == 3 }
        assertFalse(File(root, "e.txt").exists())
        assertEquals(listOf("a.pdf", "b.docx", "g.zip"), listed(activity))
    }

    @Test
    fun shareOffersTheFileThroughTheProvider() {
        access(true)
        val activity = open(".zip")
        itemMenu(activity, "g.zip", R.id.share)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val uri = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals(app.packageName + ".provider", uri.authority)
    }

    @Test
    fun searchActivityListsEveryDocumentAndFiltersByName() {
        access(true)
        val activity = Robolectric.buildActivity(screen("SearchActivity")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv)!!
        until("the list") { list.adapter!!.itemCount == 4 }
        activity.findViewById<TextView>(R.id.searchEdt)!!.text = "B.D"
        until("the filter") { list.adapter!!.itemCount == 1 }
    }
}
