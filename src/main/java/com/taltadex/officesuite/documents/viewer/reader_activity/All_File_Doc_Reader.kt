/*
 * Drives one file list from a shared State: the folder stack, the search text and the launch key
 * decide what onCurrentDirectoryChanged lists. Restore and load tasks run one at a time on a
 * single-thread executor, which onDestroy shuts down. The listing itself is built on a background
 * pool and delivered to the main thread, where it fills the adapter. Each stack change the user
 * makes sets stackTouched, and each listing call also moves the folder spinner to the current
 * folder and refreshes the toolbar.
 */
package com.taltadex.officesuite.documents.viewer.reader_activity

import android.app.AlertDialog
import android.app.Dialog
import android.app.ProgressDialog
import android.content.ContentValues
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import activities.ReaderActivity
import app.dialog.InputDialog
import app.explorer.task.CopyFileTask
import app.explorer.task.DeleteFileTask
import app.explorer.task.RenameFileAction
import app.files.toDataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.fileactions.FileEntry
import app.fileactions.FileEntryAdapter
import app.pdfreader.OpenFileAction
import app.pdfreader.ReaderRunnable
import app.pdfreader.RootLoadTask
import app.pdfreader.SearchExpandListener
import app.pdfreader.StackRestoreTask
import app.pdfreader.SubdirAdapter
import app.util.RootsCache
import codec.StackCodec
import com.taltadex.officesuite.documents.viewer.App
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_manager_module.files_providers_module.File_RecentsProvider_module
import common.FileManagerUtils
import comparators.FoldersFirstComparator
import core.HostActivity
import mainthread.MainThread
import mime.MimeUtils
import model.DocumentInfo
import model.DocumentStack
import model.RootInfo
import model.StorageRoot
import observers.ConsumerObserver
import sources.CallableSource
import util.StorageHelper
import workers.WorkerPools
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.function.Consumer

/**
 * File manager started from the home rows. "key" memory browses the storage roots: it reopens the
 * folder where a document was last opened (StackRestoreTask), else the current root; the folder
 * spinner (SubdirAdapter) goes back up, back goes up one folder and from a root to the list of
 * roots; a root picked there opens by RootLoadTask. The search item (SearchExpandListener) lists
 * names below the folder. photo, video and music list those files from every root. A document
 * opens in its reader after the folder stack is saved (RootLoadTask mode 0).
 */
class All_File_Doc_Reader : HostActivity(), ReaderActivity {
    /** What the screen shows: the folders opened under a root (current first) and the search. */
    class State {
        /**
         * The folder on screen is peek(). With an empty stack and no search, the memory key lists
         * the storage roots instead.
         */
        @JvmField val stack = DocumentStack()
        /**
         * Set on each change the user makes to the stack: a spinner pick, back, a picked root or
         * an opened folder.
         */
        @JvmField var stackTouched = false
        @JvmField var restored = false
        @JvmField var currentSearch: String? = null
        @JvmField var acceptMimes: Array<String> = MimeUtils.DEFAULT_TYPES
        @JvmField var action = 0
    }

    @JvmField val state = State()
    lateinit var rootsCache: RootsCache
    @JvmField val storage = StorageHelper()
    @JvmField var searchSubmitted = false
    @JvmField var searchExpanded = false
    @JvmField var ignoreNextCollapse = false
    @JvmField var contentView: View? = null
    /**
     * One of the TITLES keys. Any other key gets no toolbar title and, having no extension set,
     * lists the roots.
     */
    @JvmField var key: String = "memory"
    lateinit var filesAdapter: FileEntryAdapter
    lateinit var subdirAdapter: SubdirAdapter
    lateinit var stackSpinner: Spinner
    lateinit var toolbar: Toolbar
    lateinit var searchItem: MenuItem
    /**
     * With a single thread, restore and load tasks run one after another in the order they were
     * started.
     */
    private val executor = Executors.newSingleThreadExecutor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.lay_activity_file_manager)
        key = intent.getStringExtra("key") ?: "memory"
        rootsCache = (application as App).appInitializer
        storage.provider.roots.addAll(rootsCache.allRoots())
        storage.defaultRoot = rootsCache.defaultRoot()
        // Kept in the companion, so the dialog outlives this field's owner until a listing
        // dismisses it.
        loadingDialog = ProgressDialog(this).apply { setMessage("Loading…"); show() }

        // Tap opens the entry, and long press offers file actions. Both read the FileEntry from
        // the view's tag.
        filesAdapter = FileEntryAdapter(this, { onEntryClicked(it.tag as FileEntry) }, { showFileOptions(File((it.tag as FileEntry).path)) })
        contentView = findViewById<RecyclerView>(R.id.fm_files)!!.apply {
            layoutManager = LinearLayoutManager(this@All_File_Doc_Reader)
            adapter = filesAdapter
            // Stays hidden until a listing is delivered. A delivered listing runs ReaderRunnable
            // mode 1 while the list is still not visible.
            visibility = View.INVISIBLE
        }
        subdirAdapter = SubdirAdapter(this)
        stackSpinner = findViewById(R.id.fm_path)!!
        stackSpinner.adapter = subdirAdapter
        stackSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The spinner lists the stack root first: picking a row goes back up to that folder.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Picking the current folder, or any position past it, pops nothing. Example: with
                // 4 folders on the stack, position 1 pops two and leaves 2.
                if (state.stack.size <= position + 1) return
                while (state.stack.size > position + 1) {
                    state.stackTouched = true
                    state.stack.pop()
                }
                onCurrentDirectoryChanged(3)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        toolbar = findViewById(R.id.fm_toolbar)!!
        toolbar.inflateMenu(R.menu.menu_file_manager)
        searchItem = toolbar.menu.findItem(R.id.fm_search)
        searchItem.setOnActionExpandListener(SearchExpandListener(this))
        (searchItem.actionView as SearchView).setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // A submitted query makes the next listing a search below the open folder, or
                // below every root when no folder is open.
                state.currentSearch = query
                searchSubmitted = true
                onCurrentDirectoryChanged(1)
                return true
            }

            override fun onQueryTextChange(text: String): Boolean = false
        })

        val rootUri = intent.data
        when {
            // photo, video, music and any other non-memory key skip the restore and list at once.
            key != "memory" -> onCurrentDirectoryChanged(1)
            // A root URI in the intent is opened directly (mode 2). Without one, the saved stack
            // for this key is restored.
            rootUri != null -> RootLoadTask(this, rootUri, 2).executeOnExecutor(executor)
            else -> StackRestoreTask(this).executeOnExecutor(executor)
        }
    }

    override fun onResume() {
        super.onResume()
        ReaderRunnable(this, 0).run()
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        // shutdown stops new tasks, but tasks already queued still run.
        executor.shutdown()
        super.onDestroy()
    }

    fun getExecutor(): Executor = executor

    fun getResumeKey(): String = key

    /** The root of the folders shown, else the primary storage. */
    fun getCurrentRoot(): RootInfo = state.stack.root ?: rootsCache.defaultRoot()

    /** Opens a root's top folder (RootLoadTask mode 1 pushes it). */
    fun onRootPicked(root: RootInfo) {
        state.stack.reset()
        state.stack.root = root
        state.stackTouched = true
        RootLoadTask(this, root, 1).executeOnExecutor(executor)
    }

    /** Opens the root that this storage root names (its "app_backup" or default root). */
    fun openFolder(root: StorageRoot) {
        // A StorageRoot that is not a RootInfo is looked up by authority and root id. An unknown
        // one falls back to the default root.
        onRootPicked(root as? RootInfo ?: rootsCache.getRootLocked(root.authority, root.rootId) ?: rootsCache.defaultRoot())
    }

    /** A root opens its top folder, a folder opens with its parents on the stack, a file opens in its reader. */
    private fun onEntryClicked(entry: FileEntry) {
        val file = File(entry.path)
        // An entry counts as a root only when its path equals that root's documentId.
        val root = rootsCache.allRoots().firstOrNull { it.documentId == entry.path }
        when {
            // The root path is treated as a root only on the roots list (empty stack, no search).
            // Inside a folder or a search, a directory opens through the folder branch.
            state.stack.isEmpty() && state.currentSearch == null && root != null -> onRootPicked(root)
            file.isDirectory -> openFolder(file)
            else -> RootLoadTask(this, arrayOf(documentUri(file)), 0).executeOnExecutor(executor)
        }
    }

    private fun openFolder(dir: File) {
        // The first root whose documentId prefixes the folder's path becomes the stack root. If
        // none matches, the default root is used.
        val root = rootsCache.allRoots().firstOrNull { dir.absolutePath.startsWith(it.documentId) } ?: rootsCache.defaultRoot()
        state.stack.reset()
        state.stack.root = root
        state.stackTouched = true
        var f: File? = dir
        // Walks up from dir and stops once a path is shorter than the root's. Example: root
        // /storage/emulated/0 and dir /storage/emulated/0/A/B add B, then A, then the root folder,
        // in that order.
        while (f != null && f.absolutePath.length >= root.documentId.length) {
            state.stack.addLast(DocumentInfo.fromUri(contentResolver, documentUri(f)))
            f = f.parentFile
        }
        if (searchItem.isActionViewExpanded) searchItem.collapseActionView() else onCurrentDirectoryChanged(2)
    }

    /** A file's options: rename (as in the documents screen), copy beside it, delete; the list reloads after. */
    private fun showFileOptions(file: File): Boolean {
        // Folders get no menu, and false is returned for them.
        if (!file.isFile) return false
        val model = toDataModel(file)
        val viewModel = ViewModelProvider(this).get(DataViewModel_search_module::class.java)
        // Every action relists the open folder with anim 0 once it is done.
        val reload = { onCurrentDirectoryChanged(0) }
        AlertDialog.Builder(this).setTitle(file.name).setItems(arrayOf("Rename", "Copy", "Delete")) { _, which ->
            when (which) {
                0 -> InputDialog(this, file.path, file.name, RenameFileAction(file, this, model, viewModel, reload)).show()
                1 -> GlobalScope.launch(Dispatchers.IO) {
                    // Picks the first free name. report.pdf tries "report - Copy.pdf", then
                    // "report - Copy (2).pdf", and so on. A name without an extension gets no
                    // trailing dot.
                    val copy = generateSequence(1) { it + 1 }.map { n ->
                        File(file.parent, file.nameWithoutExtension + (if (n == 1) " - Copy" else " - Copy ($n)") + (if (file.extension.isEmpty()) "" else ".${file.extension}"))
                    }.first { !it.exists() }
                    CopyFileTask(file, copy).execute()
                    // The reload is posted to the main thread after the copy task's execute
                    // returns.
                    launch(Dispatchers.Main) { reload() }
                }
                else -> GlobalScope.launch(Dispatchers.IO) { DeleteFileTask(model, viewModel, reload).execute() }
            }
        }.show()
        return true
    }

    private fun documentUri(file: File): Uri = FileManagerUtils.buildDocumentUri(RootsCache.AUTHORITY, file.absolutePath)

    /** Lists the current folder, the search results, the photo/video/music files or the roots. */
    fun onCurrentDirectoryChanged(anim: Int) {
        // The search, folder and key are read now on the main thread, so later stack changes do
        // not alter this listing.
        val search = state.currentSearch
        val folder = state.stack.peek()?.file()
        val kinds = EXTENSIONS[key]
        // With no roots known, the default root stands in as the only one.
        val roots = rootsCache.allRoots().ifEmpty { listOf(rootsCache.defaultRoot()) }
        CallableSource {
            when {
                // Search walks below the open folder, or below every root. drop(1) leaves out the
                // starting folder itself, and the match ignores case, so "rep" finds Report.pdf.
                search != null -> (folder?.let { listOf(it) } ?: roots.map { File(it.documentId) })
                    .flatMap { b -> b.walkTopDown().drop(1).filter { it.name.contains(search, ignoreCase = true) }.toList() }
                    .map(::entry)
                // A folder that cannot be listed (listFiles returns null) shows as empty.
                folder != null -> (folder.listFiles() ?: emptyArray()).sortedWith(FoldersFirstComparator()).map(::entry)
                // Media keys walk every root for files whose lowercased extension is in the set,
                // so PHOTO.JPG counts as jpg. Results are sorted by name, ignoring case.
                kinds != null -> roots.flatMap { r -> File(r.documentId).walkTopDown().filter { it.isFile && it.extension.lowercase() in kinds }.toList() }
                    .sortedBy { it.name.lowercase() }.map(::entry)
                else -> roots.map { r -> entry(File(r.documentId)).apply { name = r.title } }
            }
        }.runOn(WorkerPools.BACKGROUND).deliverOn(MainThread.scheduler())
            .subscribe(ConsumerObserver(Consumer { entries ->
                filesAdapter.items = entries as List<*>
                filesAdapter.notifyDataSetChanged()
                if (contentView?.visibility != View.VISIBLE) ReaderRunnable(this, 1).run()
            }))
        subdirAdapter.notifyDataSetChanged()
        // Selects the last spinner row. Picking that row pops nothing, because the listener
        // returns early when no folder lies past the position.
        stackSpinner.setSelection(subdirAdapter.count - 1)
        updateActionBar()
    }

    /** The folder spinner shows while a folder is open and no search is; the title otherwise. */
    fun updateActionBar() {
        val showStack = !searchExpanded && state.stack.isNotEmpty()
        stackSpinner.visibility = if (showStack) View.VISIBLE else View.GONE
        // The title is cleared while the spinner or the search view is showing.
        toolbar.title = if (showStack || searchExpanded) null else TITLES[key]
    }

    private fun entry(file: File) = FileEntry().apply {
        name = file.name
        path = file.absolutePath
        // Mode 4 is a file, 2 is a folder with children and 1 is an empty folder. A folder whose
        // list() returns null counts 0 children and gets mode 1.
        mode = 4
        if (file.isDirectory) {
            isDirectory = true
            childCount = file.list()?.size ?: 0
            mode = if (childCount > 0) 2 else 1
        } else {
            size = file.length()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        when {
            // Back pops one folder. From a single folder under memory, it empties the stack to
            // show the roots. On the roots list, or from the last folder under a media key, the
            // activity's own back runs.
            state.stack.size > 1 -> state.stack.pop()
            state.stack.size == 1 && key == "memory" -> state.stack.reset()
            else -> return super.onBackPressed()
        }
        state.stackTouched = true
        onCurrentDirectoryChanged(3)
    }

    companion object {
        /** Shown until the first list arrives (ReaderRunnable mode 1 dismisses it). */
        @JvmField var loadingDialog: Dialog? = null

        private val TITLES = mapOf("memory" to "Storage", "photo" to "Photos", "video" to "Videos", "music" to "Music")
        private val EXTENSIONS = mapOf(
            "photo" to setOf("jpg", "jpeg", "png", "gif", "bmp", "webp"),
            "video" to setOf("mp4", "mkv", "3gp", "avi", "webm", "mov"),
            "music" to setOf("mp3", "wav", "ogg", "m4a", "aac", "flac")
        )

        /** Saves where the user is (the folder stack, by resume key) before a document opens. */
        @JvmStatic
        fun prepareFiles(reader: All_File_Doc_Reader) {
            val stack = reader.state.stack
            // Nothing is saved for the roots list or for a stack without a root.
            if (stack.isEmpty() || stack.root == null) return
            val values = ContentValues().apply {
                put("stack", StackCodec.write(stack))
                // 0 marks the stack as not opened for another app.
                put("external", 0)
            }
            // The provider replaces any earlier row for this key, so each key keeps only its
            // latest stack.
            reader.contentResolver.insert(File_RecentsProvider_module.buildResumeUri(reader.getResumeKey()), values)
        }

        /** Opens the first picked document in its reader. */
        @JvmStatic
        fun onFilesPrepared(reader: All_File_Doc_Reader, uris: Array<Uri>) {
            // Only the first URI is opened. Its document id is passed to OpenFileAction as the
            // path.
            val path = android.provider.DocumentsContract.getDocumentId(uris[0])
            OpenFileAction(reader, path, 0).invoke()
        }
    }
}
