package app.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import app.explorer.task.RecentFileTask
import app.sort.SortOption
import com.ixbeto.alldocumentreader.xs.constant.MainConstant
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** The app's document-list helpers: open a document, the sort popup, native ads. */
object DocumentListUtils {
    private const val READERS = "com.taltadex.officesuite.documents.viewer.reader_activity."

    /**
     * Opens a document in the reader for its type and marks it recent. PDFs get the model under
     * "file", its lock flag read from the document; the office, text, csv and rtf readers, and the
     * extract screen for zip, rar and 7z, get its path and name.
     */
    @JvmStatic
    fun openDocument(activity: Activity, model: DataModel, dataViewModel: DataViewModel_search_module) {
        GlobalScope.launch(Dispatchers.IO) {
            RecentFileTask(model, dataViewModel).execute()
            dataViewModel.getRecentDocList()
        }
        val path = model.path
        val extension = path.substringAfterLast('.', "").lowercase()
        if (extension == "pdf") model.isLock = try { reader.DocumentReader(path).run { close(); encrypted } } catch (e: java.io.IOException) { true }
        val intent = Intent()
        when (extension) {
            "pdf" -> intent.setClassName(activity, READERS + "PDF_Reader_One").putExtra("file", model)
            "csv", "rtf" -> {
                intent.setClassName(activity, READERS + if (extension == "csv") "CSVViewer_Reader" else "ViewRtf_Reader")
                intent.putExtra("fromConverterApp", false)
                intent.putExtra("fileType", MainConstant.getFileType(path).toString())
            }
            "zip", "rar", "7z" -> intent.setClassName(activity, "com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_Extract_activity")
            else -> intent.setClassName(activity, READERS + "ViewFiles_Reader")
        }
        if (extension != "pdf") {
            intent.putExtra("path", path)
            intent.putExtra("name", model.name)
            intent.putExtra("fromAppActivity", true)
        }
        activity.startActivity(intent)
    }

    /** The sort popup: Date, Name, Size; a choice hands its position and entry to listener. */
    @JvmStatic
    fun showSortPopup(activity: Activity, anchor: View, listener: (Int, SortOption) -> Any, onDismiss: () -> Unit) {
        val popup = PopupMenu(activity, anchor)
        listOf("Date", "Name", "Size").forEachIndexed { position, title -> popup.menu.add(0, position, position, title) }
        popup.setOnMenuItemClickListener { item ->
            listener(item.itemId, SortOption(item.itemId, item.title.toString()))
            true
        }
        popup.setOnDismissListener { onDismiss() }
        popup.show()
    }

    /** Native ad for an empty list: no ad loads, so the screen's failure path runs. */
    @JvmStatic
    fun showEmptyListAd(
        context: Context, container: View, layoutId: Int, screen: String?, kind: Int, adRequest: Any?,
        adUnitId: String, onFailed: () -> Unit, onLoaded: (Any?) -> Unit,
    ) {
        onFailed()
    }

    /** Preloads a screen's native ad: no ad loads, so nothing is handed on. */
    @JvmStatic
    fun preloadNativeAd(activity: Activity, screen: String?, onLoaded: (Any?) -> Unit) {
    }

    /** The app's list native-ad request. No ad SDK answers here, so every request ends at once with no ad. */
    fun requestListNativeAd(context: Context, label: String, type: Int, adUnitId: String, viewType: Int, onResult: (Any?) -> Unit) {
        onResult(null)
    }
}
