/*
 * Browses a folder tree that starts at the "path" extra or the archive output folder, and loads
 * the current folder again on every resume. load hands a folder to a FileListLoader that runs off
 * the main thread. Taps on entries and path crumbs lead back into load or open other screens. A
 * long press stores the entry in selectedFile and opens a sheet, whose choice returns through
 * onSheetOption.
 */
package com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor

import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.explorer.task.DeleteFileTask
import app.fileactions.BottomSheetListener
import app.fileactions.CompressionBottomSheet
import app.fileactions.FileEntry
import app.fileactions.FileListAdapter
import app.fileactions.FileEntryAdapter
import app.fileactions.FileListLoader
import app.fileactions.FolderBottomSheet
import app.fileactions.FolderSheetListener
import app.files.toDataModel
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_BaseActivity_search_module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import mainthread.MainThreadScheduler
import observers.CallbackObserver
import schedulers.WorkerSchedulers
import streams.SourceStream
import java.io.File

/**
 * Extracted-files browser: lists a folder (the app's archive folder for choice 4, or the "path"
 * extra), opens folders and files, and acts on an entry through the file and folder sheets.
 */
class Module_ExtractedFiles_Activity : Latest_M_BaseActivity_search_module(), BottomSheetListener, FolderSheetListener {
    @JvmField var filesRecyclerView: RecyclerView? = null
    @JvmField var pathRecyclerView: RecyclerView? = null
    @JvmField var filesAdapter: FileEntryAdapter? = null
    @JvmField var pathAdapter: FileListAdapter? = null
    @JvmField var fileEntries: List<*> = emptyList<Any>()
    /**
     * onResume loads rootPath while this is empty and reloads this folder otherwise. The back key
     * also closes the screen while it is empty.
     */
    @JvmField var currentPath: String = ""
    /** The entry whose sheet is open. */
    @JvmField var selectedFile: File? = null
    private lateinit var rootPath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lay_activity_extracted_files)
        // A tap opens the entry. A long press remembers it and shows the folder sheet for a
        // directory or the file sheet otherwise.
        filesAdapter = FileEntryAdapter(this, { openEntry(File((it.tag as FileEntry).path)) }, {
            val entry = it.tag as FileEntry
            selectedFile = File(entry.path)
            (if (entry.isDirectory) FolderBottomSheet() else CompressionBottomSheet()).show(supportFragmentManager, "sheet")
            true
        })
        // Each path crumb carries its folder path as its tag, so a click loads that folder.
        pathAdapter = FileListAdapter(this, View.OnClickListener { load(it.tag as String) })
        val files = findViewById<RecyclerView>(R.id.files_recycler)!!
        files.layoutManager = LinearLayoutManager(this)
        files.adapter = filesAdapter
        filesRecyclerView = files
        val bar = findViewById<RecyclerView>(R.id.path_recycler)!!
        bar.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        bar.adapter = pathAdapter
        pathRecyclerView = bar
        rootPath = intent.getStringExtra("path") ?: outputFolder().path
    }

    /** The folder is read again whenever the screen shows, so what was made or removed meanwhile is current. */
    override fun onResume() {
        super.onResume()
        load(currentPath.ifEmpty { rootPath })
    }

    /** Lists the folder in the background; FileListLoader shows it on the main thread. */
    fun load(path: String) {
        // File(path).path normalizes the string, so "/a/b/" becomes "/a/b".
        val loader = FileListLoader(this, File(path).path)
        SourceStream.fromSource(loader).subscribeOn(WorkerSchedulers.background)
            .observeOn(MainThreadScheduler.get()).subscribeWith(CallbackObserver { loader.onFilesLoaded(it) })
    }

    /** A folder opens here, an archive in the extract screen, any other file in its reader. */
    fun openEntry(file: File) {
        when {
            file.isDirectory -> load(file.path)
            // Only the first thirteen entries of EXTENSIONS count as archives, matched against the
            // lower-cased extension, so "Backup.ZIP" is checked as "zip".
            app.util.ArchiveExtensions.EXTENSIONS.take(13).contains(file.extension.lowercase()) ->
                startActivity(Intent(this, Module_Extract_activity::class.java).putExtra("path", file.path))
            else -> app.util.ReaderOpener.openInReader(this, file)
        }
    }

    override fun onSheetOption(option: Int) {
        // Without a remembered entry the choice is ignored. Option numbers other than 1, 2, 5 and
        // 6 do nothing here.
        val file = selectedFile ?: return
        when (option) {
            1 -> openEntry(file)
            2 -> startActivity(Intent(this, Module_Compression_Activity::class.java).putExtra("path", file.path))
            5 -> {
                // The authority must match the app's FileProvider declaration, and the file must
                // lie under one of its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                val uri = FileProvider.getUriForFile(this, "$packageName.provider", file)
                val send = Intent(Intent.ACTION_SEND).setType("*/*").putExtra(Intent.EXTRA_STREAM, uri)
                startActivity(Intent.createChooser(send, "Share File "))
            }
            6 -> {
                if (file.isDirectory) {
                    // A folder holds no document record: it goes with its contents.
                    GlobalScope.launch(Dispatchers.IO) {
                        file.deleteRecursively()
                        GlobalScope.launch(Dispatchers.Main) { load(currentPath) }
                    }
                    return
                }
                val model = toDataModel(file)
                // The view model is fetched here on the main thread, because ViewModelProvider
                // lookups belong there and the task below runs on IO.
                val viewModel = dataViewModel
                GlobalScope.launch(Dispatchers.IO) {
                    DeleteFileTask(model, viewModel) { load(currentPath) }.execute()
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val parent = File(currentPath).parentFile
        // Back leaves the screen at the root or when nothing is loaded; otherwise it goes up one
        // folder, so <root>/a-ext/sub becomes <root>/a-ext. File equality compares normalized
        // paths, so a trailing slash still matches.
        if (currentPath.isEmpty() || File(currentPath) == File(rootPath) || parent == null) {
            super.onBackPressed()
        } else {
            load(parent.path)
        }
    }

    /**
     * mkdirs runs on every call to outputFolder() and its result is ignored, so an existing folder
     * is returned unchanged.
     */
    companion object {
        /** The folder archives are written to and extracted into. */
        @JvmStatic
        fun outputFolder(): File = File(Environment.getExternalStorageDirectory(), "DocumentReader").apply { mkdirs() }
    }
}
