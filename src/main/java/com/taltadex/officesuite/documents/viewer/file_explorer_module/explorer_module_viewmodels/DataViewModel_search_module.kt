package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.documents.RepositoryProvider
import app.files.toDataModel
import app.viewmodel.ClearRepositoriesAction
import app.viewmodel.ScanCompletionHandler
import app.viewmodel.ListPoster
import app.viewmodel.NameFilterPoster
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_db.DocumentDao
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_db.Latest_M_DocumentsDatabase_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_repositories.DataRepository_search_module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The app's documents: the device's files by type (scanned through MediaStore) and the stored
 * ones with their bookmark, recent and "my file" flags, posted to the lists the screens observe.
 * Callers use the lists both as properties and as getX() calls, so each has both forms.
 */
class DataViewModel_search_module(application: Application) : AndroidViewModel(application) {
    /** One for the app (RepositoryProvider): every screen's view model reads and changes the same lists and flags. */
    val filesRepositories: DataRepository_search_module = RepositoryProvider().getRepository(application)
    private val dao: DocumentDao get() = Latest_M_DocumentsDatabase_search_module.getInstance(getApplication()).docModelDao()

    val allFilesList = MutableLiveData<List<*>>()
    val recentList = MutableLiveData<List<*>>()
    val myFilesList = MutableLiveData<List<*>>()
    val bookmarkList = MutableLiveData<List<*>>()
    val searchFilesList = MutableLiveData<List<*>>()

    /** The stored documents, as getAllFiles posts them. */
    val allFiles: MutableLiveData<List<*>> get() = allFilesList

    /** Tells the home screen to scan again (a file was deleted or renamed, or access came back). */
    val isHomeScreenObserver: MutableLiveData<Boolean> get() = filesRepositories.isHomeScreenObserver

    @get:JvmName("observerChangeAll")
    val isObserverChangeAll: MutableLiveData<Boolean> get() = filesRepositories.isObserverChangeAll
    fun isObserverChangeAll() = isObserverChangeAll

    var observeForRefreshHomeState: Boolean = false
        @JvmName("observeForRefreshHomeStateValue") set(value) {
            field = value
            isHomeScreenObserver.postValue(value)
        }

    fun setObserveForRefreshHomeState(value: Boolean) {
        observeForRefreshHomeState = value
    }

    fun setObserveChanges(value: Boolean) = isObserverChangeAll.postValue(value)

    /** The lists changed their look (grid/list): observers show them again. */
    fun updateData() = isObserverChangeAll.postValue(true)

    @get:JvmName("pdfFilesList") val pdfFiles: ArrayList<DataModel> get() = filesRepositories.pdfFiles
    @get:JvmName("docFilesList") val docFiles: ArrayList<DataModel> get() = filesRepositories.wordFiles
    @get:JvmName("pptFilesList") val pptFiles: ArrayList<DataModel> get() = filesRepositories.pptFiles
    @get:JvmName("excelFilesList") val excelFiles: ArrayList<DataModel> get() = filesRepositories.excelFiles
    @get:JvmName("textFilesList") val textFiles: ArrayList<DataModel> get() = filesRepositories.txtFiles
    @get:JvmName("rtfFilesList") val rtfFiles: ArrayList<DataModel> get() = filesRepositories.rtfFiles
    @get:JvmName("rarFilesList") val rarFiles: ArrayList<DataModel> get() = filesRepositories.rarFiles
    @get:JvmName("zipFilesList") val zipFiles: ArrayList<DataModel> get() = filesRepositories.zipFiles
    @get:JvmName("sevenZipFilesList") val sevenZipFiles: ArrayList<DataModel> get() = filesRepositories.sevenZipFiles
    @get:JvmName("allDeviceFilesList") val allDeviceFiles: ArrayList<DataModel> get() = filesRepositories.allFiles
    fun getPdfFiles() = pdfFiles
    fun getDocFiles() = docFiles
    fun getPptFiles() = pptFiles
    fun getExcelFiles() = excelFiles
    fun getTextFiles() = textFiles
    fun getRtfFiles() = rtfFiles
    fun getRarFiles() = rarFiles
    fun getZipFiles() = zipFiles
    fun getSevenZipFiles() = sevenZipFiles
    fun getAllDeviceFiles() = allDeviceFiles

    /** Scans the device in the background, then hands the list of all files to callback on the main thread. */
    fun retrieveFilesFormDevice(callback: ((Any?) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) { filesRepositories.refresh(); markBookmarks() }
            .invokeOnCompletion(ScanCompletionHandler(this, callback, 1))
    }

    /** As retrieveFilesFormDevice, starting from an empty list. */
    fun retrieveRefreshedFilesFormDevice(callback: ((Any?) -> Unit)?) {
        GlobalScope.launch(Dispatchers.IO) { ClearRepositoriesAction(this@DataViewModel_search_module)(); markBookmarks() }
            .invokeOnCompletion(ScanCompletionHandler(this, callback, 0))
    }

    /** The scan knows no bookmarks: the stored flags are put on the scanned files. */
    private fun markBookmarks() {
        val marked = dao.getBookmarked().mapTo(HashSet()) { it.path }
        with(filesRepositories) { listOf(allFiles, pdfFiles, wordFiles, pptFiles, excelFiles, txtFiles, rtfFiles, rarFiles, zipFiles, sevenZipFiles) }
            .forEach { list -> list.forEach { it.isBookmarked = it.path in marked } }
    }

    @JvmName("getAllFilesSuspend")
    suspend fun getAllFiles() = ListPoster(this, 0)(stored { getAll() })

    @JvmName("getBookmarkDocListSuspend")
    suspend fun getBookmarkDocList() = ListPoster(this, 1)(stored { getBookmarked() })

    @JvmName("getMyFilesSuspend")
    suspend fun getMyFiles() = ListPoster(this, 2)(stored { getMyFiles() })

    @JvmName("getRecentDocListSuspend")
    suspend fun getRecentDocList() = ListPoster(this, 3)(stored { getRecent() })

    /** The stored documents whose name holds query, posted as the all-files list. */
    @JvmName("getAllSearchResultsSuspend")
    suspend fun getAllSearchResults(query: String?) = NameFilterPoster(this, query ?: "", 0)(stored { getAll() })

    /** The stored documents whose name holds query, posted as the search list. */
    @JvmName("getSearchResultsSuspend")
    suspend fun getSearchResults(query: String?) = NameFilterPoster(this, query ?: "", 3)(stored { getAll() })

    suspend fun findDataModel(path: String): List<DataModel> = stored { findByPath(path) }
    /** A stored bookmark change posts the Starred list again. */
    suspend fun addDataModel(model: DataModel) = stored { insert(model) }.also { if (model.isBookmarked) getBookmarkDocList() }
    suspend fun addBookmark(path: String, flag: Boolean) = stored { setBookmarked(path, flag) }.also { getBookmarkDocList() }
    suspend fun addBookmarkByPath(path: String, flag: Boolean) = stored { setBookmarked(path, flag) }
    suspend fun addRecent(path: String, flag: Boolean) = stored { setRecent(path, flag) }
    suspend fun deleteDocModel(id: Int) = stored { deleteById(id) }
    suspend fun deleteDocModelByPath(path: String) = stored { deleteByPath(path) }
    suspend fun updateDocModelByPath(oldPath: String, name: String, path: String, date: String) = stored { updateByPath(oldPath, name, path, date) }

    /** Drops a deleted file from the device lists. */
    fun removeFile(model: DataModel) = filesRepositories.remove(model.path)

    /** Puts the renamed file in place of the old one in the device lists. */
    fun renameFile(from: File, to: File, date: String) =
        filesRepositories.replace(from.path, getApplication<Application>().toDataModel(to).apply { lastModifiedTime = date })

    private suspend fun <T> stored(block: DocumentDao.() -> T): T = withContext(Dispatchers.IO) { dao.block() }

    // The state-machine forms the continuations in app/viewmodel resume through.
    @Suppress("UNCHECKED_CAST")
    private fun resume(completion: Continuation<Any?>, block: suspend () -> Unit): Any? =
        block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    fun getAllFiles(completion: Continuation<Any?>): Any? = resume(completion) { getAllFiles() }
    fun getBookmarkDocList(completion: Continuation<Any?>): Any? = resume(completion) { getBookmarkDocList() }
    fun getMyFiles(completion: Continuation<Any?>): Any? = resume(completion) { getMyFiles() }
    fun getRecentDocList(completion: Continuation<Any?>): Any? = resume(completion) { getRecentDocList() }
    fun getAllSearchResults(query: String?, completion: Continuation<Any?>): Any? = resume(completion) { getAllSearchResults(query) }
    fun getSearchResults(query: String?, completion: Continuation<Any?>): Any? = resume(completion) { getSearchResults(query) }
}
