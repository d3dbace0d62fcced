package com.taltadex.officesuite.documents.viewer.reader_activity

import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.view.View
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taltadex.officesuite.documents.viewer.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileManagerTest {
    private val root: File = Environment.getExternalStorageDirectory()

    private fun start(key: String): All_File_Doc_Reader {
        File(root, "Docs/sub/deep.pdf").apply { parentFile!!.mkdirs() }.writeText("pdf")
        File(root, "Docs/a.txt").writeText("a")
        File(root, "pic.jpg").writeText("jpg")
        val intent = Intent(RuntimeEnvironment.getApplication(), All_File_Doc_Reader::class.java).putExtra("key", key)
        return Robolectric.buildActivity(All_File_Doc_Reader::class.java, intent).setup().get()
    }

    private fun children(act: All_File_Doc_Reader, id: Int): List<View> {
        val list = act.findViewById<RecyclerView>(id)!!
        list.measure(0, 0); list.layout(0, 0, 3000, 3000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun name(v: View) = v.findViewById<TextView>(R.id.file_item_name)!!.text.toString()

    /** Waits until the list shows these names, in order. */
    private fun shows(act: All_File_Doc_Reader, vararg names: String) {
        val deadline = System.currentTimeMillis() + 10_000
        while (children(act, R.id.fm_files).map(::name) != names.toList() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(names.toList(), children(act, R.id.fm_files).map(::name))
    }

    private fun tap(act: All_File_Doc_Reader, name: String) = children(act, R.id.fm_files).first { name(it) == name }.performClick()

    @Test
    fun browsesRootsOpensFolderGoesUpByThePathBarAndBack() {
        val act = start("memory")
        shows(act, root.path)
        tap(act, root.path)
        shows(act, "Docs", "pic.jpg")
        tap(act, "Docs")
        shows(act, "sub", "a.txt")
        children(act, R.id.fm_path).first { it.tag == root.path + "/" }.performClick()
        shows(act, "Docs", "pic.jpg")
        act.onBackPressed()
        shows(act, root.path)
    }

    @Test
    fun searchByNameThenOpenTheDocumentInItsReader() {
        val act = start("memory")
        shows(act, root.path)
        act.findViewById<SearchView>(R.id.fm_search)!!.setQuery("DEEP", true)
        shows(act, "deep.pdf")
        tap(act, "deep.pdf")
        val next = shadowOf(act).nextStartedActivity
        assertEquals("com.taltadex.officesuite.documents.viewer.reader_activity.Main_Reader", next.component!!.className)
        assertEquals(File(root, "Docs/sub/deep.pdf").absolutePath, next.getStringExtra("path"))
        assertTrue(next.getBooleanExtra("fromAppActivity", false))
    }

    @Test
    fun photoKeyListsThePictures() {
        shows(start("photo"), "pic.jpg")
    }
}
