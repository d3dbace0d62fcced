package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_repositories

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.documents.DocumentScanner
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

/**
 * The documents on the device, by type, as the last MediaStore scan (DocumentScanner) found them; one for the app.
 * The scan lists documents and archives only, so html, xml, csv and other files stay empty here.
 */
class DataRepository_search_module(val application: Application) {
    var allFiles = ArrayList<DataModel>()
    var pdfFiles = ArrayList<DataModel>()
    var wordFiles = ArrayList<DataModel>()
    var pptFiles = ArrayList<DataModel>()
    var excelFiles = ArrayList<DataModel>()
    var txtFiles = ArrayList<DataModel>()
    var rtfFiles = ArrayList<DataModel>()
    var rarFiles = ArrayList<DataModel>()
    var zipFiles = ArrayList<DataModel>()
    var sevenZipFiles = ArrayList<DataModel>()
    val htmlFiles = ArrayList<DataModel>()
    val xmlFiles = ArrayList<DataModel>()
    val csvFiles = ArrayList<DataModel>()
    val otherFiles = ArrayList<DataModel>()

    /** The screens' reload flags, one for the app: the home screen scans again; every list is read again. */
    val isHomeScreenObserver = MutableLiveData<Boolean>()
    val isObserverChangeAll = MutableLiveData<Boolean>()

    /** Scans the device again and replaces every list with the new result. */
    fun refresh() {
        val scanner = DocumentScanner(application)
        scanner.scanDocuments()
        val lists = scanner.results().map { list -> ArrayList(list.map { it as DataModel }) }
        allFiles = lists[0]; pdfFiles = lists[1]; wordFiles = lists[2]; pptFiles = lists[3]; excelFiles = lists[4]
        txtFiles = lists[5]; rtfFiles = lists[6]; rarFiles = lists[7]; zipFiles = lists[8]; sevenZipFiles = lists[9]
    }

    fun reloadFiles() = refresh()

    /** Drops the entries with this path from every list (the file was deleted). */
    fun remove(path: String) {
        for (list in listOf(allFiles, pdfFiles, wordFiles, pptFiles, excelFiles, txtFiles, rtfFiles, rarFiles, zipFiles, sevenZipFiles)) {
            list.removeAll { it.path == path }
        }
    }

    /** Puts model in place of the entries with path from (the file was renamed). */
    fun replace(from: String, model: DataModel) {
        for (list in listOf(allFiles, pdfFiles, wordFiles, pptFiles, excelFiles, txtFiles, rtfFiles, rarFiles, zipFiles, sevenZipFiles)) {
            list.replaceAll { if (it.path == from) model else it }
        }
    }

    companion object {
        @Volatile
        @JvmField
        var INSTANCE: DataRepository_search_module? = null
    }
}
