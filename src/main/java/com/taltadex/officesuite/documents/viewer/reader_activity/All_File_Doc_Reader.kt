package com.taltadex.officesuite.documents.viewer.reader_activity

import android.os.Bundle
import android.os.Environment
import android.view.View
import android.widget.SearchView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fileactions.FileEntry
import app.fileactions.FileListAdapter
import app.fileactions.FileListAdapter2
import app.util.SearchClickAction
import com.taltadex.officesuite.documents.viewer.R
import comparators.PointComparator
import mainthread.MainThread
import observers.ConsumerObserver
import sources.CallableSource
import workers.WorkerPools
import java.io.File
import java.util.function.Consumer

/**
 * File manager started from the home rows: "key" memory browses the storage roots and their
 * folders (path bar to go back up, search by name); photo, video and music list those files from
 * every root. A document opens in its reader.
 */
class All_File_Doc_Reader : AppCompatActivity() {
    @JvmField val rootsCache = SearchClickAction(this)
    lateinit var filesAdapter: FileListAdapter2
    lateinit var pathAdapter: FileListAdapter
    /** The folder shown; null while the storage roots (or a photo/video/music list) are shown. */
    @JvmField var currentFolder: File? = null
    @JvmField var key: String = "memory"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lay_activity_file_manager)
        key = intent.getStringExtra("key") ?: "memory"
        rootsCache.initialize()
        filesAdapter = FileListAdapter2(this, { open(File((it.tag as FileEntry).path)) }, { false })
        pathAdapter = FileListAdapter(this, View.OnClickListener { open(File(it.tag as String)) })
        val files = findViewById<RecyclerView>(R.id.fm_files)!!
        files.layoutManager = LinearLayoutManager(this)
        files.adapter = filesAdapter
        val bar = findViewById<RecyclerView>(R.id.fm_path)!!
        bar.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        bar.adapter = pathAdapter
        findViewById<SearchView>(R.id.fm_search)!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = onQueryTextChange(query)
            override fun onQueryTextChange(text: String): Boolean {
                if (text.isEmpty()) show(currentFolder) else search(text)
                return true
            }
        })
        show(null)
    }

    /** The storage roots; the primary storage until the cache has read the volumes. */
    private fun roots(): List<File> = rootsCache.roots.ifEmpty { listOf(Environment.getExternalStorageDirectory()) }

    /** A folder opens here; a file opens in its reader. */
    fun open(file: File) {
        if (file.isDirectory) show(file) else com.bumptech.glide.d_2.q(this, file)
    }

    /** Shows a folder, or for null the roots (memory) or the photo/video/music files. */
    fun show(folder: File?) {
        currentFolder = folder
        val kinds = EXTENSIONS[key]
        load(folder?.path ?: "") {
            when {
                folder != null -> (folder.listFiles() ?: emptyArray()).sortedWith(PointComparator())
                kinds == null -> roots()
                else -> roots().flatMap { r -> r.walkTopDown().filter { it.isFile && it.extension.lowercase() in kinds }.toList() }.sortedBy { it.name.lowercase() }
            }
        }
    }

    /** Files and folders below the shown folder (or the roots) whose names contain the text. */
    fun search(text: String) {
        val base = currentFolder?.let { listOf(it) } ?: roots()
        load(currentFolder?.path ?: "") {
            base.flatMap { b -> b.walkTopDown().drop(1).filter { it.name.contains(text, ignoreCase = true) }.toList() }
        }
    }

    private fun load(path: String, list: () -> List<File>) {
        CallableSource { list().map(::entry) }.runOn(WorkerPools.BACKGROUND).deliverOn(MainThread.scheduler())
            .subscribe(ConsumerObserver(Consumer { entries ->
                filesAdapter.items = entries as List<*>
                filesAdapter.notifyDataSetChanged()
                pathAdapter.cursor = path
                pathAdapter.pathSegments = if (path.isEmpty()) arrayOf<String>() else path.split(File.separator).toTypedArray()
                pathAdapter.notifyDataSetChanged()
            }))
    }

    private fun entry(file: File) = FileEntry().apply {
        name = if (file in roots()) file.path else file.name
        path = file.absolutePath
        mode = 4
        if (file.isDirectory) {
            checked = true
            flags = file.list()?.size ?: 0
            mode = if (flags > 0) 2 else 1
        } else {
            timestamp = file.length()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val folder = currentFolder
        when {
            folder == null -> super.onBackPressed()
            roots().any { it.absolutePath == folder.absolutePath } -> show(null)
            else -> show(folder.parentFile)
        }
    }

    companion object {
        private val EXTENSIONS = mapOf(
            "photo" to setOf("jpg", "jpeg", "png", "gif", "bmp", "webp"),
            "video" to setOf("mp4", "mkv", "3gp", "avi", "webm", "mov"),
            "music" to setOf("mp3", "wav", "ogg", "m4a", "aac", "flac")
        )
    }
}
