/*
 * Lists document and archive files on shared storage by querying MediaStore for a set of MIME
 * types, then sorting each returned path into per-type lists by its file extension. scanDocuments
 * must run first: it checks storage permission, reads the cursor and fills the lists, which
 * results() then hands out in a fixed order. scanDocuments only appends to these lists and never
 * clears them, so a second call adds its rows again. A companion field can hold one shared
 * scanner.
 */
package app.documents

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap

import androidx.lifecycle.MutableLiveData

import androidx.core.content.ContextCompat

import app.files.FileUtils

import app.logging.DebugLog

import java.io.File

class DocumentScanner(val application: Application) {
    init {
        MutableLiveData<Any?>()
    }

    /**
     * Each list holds objects built by FileUtils.toDataModel, and allFiles gets one entry for
     * every row that lands in a type list.
     */
    private var allFiles = ArrayList<Any>()
    private var pdfFiles = ArrayList<Any>()
    private var docFiles = ArrayList<Any>()
    private var pptFiles = ArrayList<Any>()
    private var excelFiles = ArrayList<Any>()
    /**
     * Filled from doc, docx and txt rows, so it overlaps both docFiles and textFiles.
     */
    private val wordFiles = java.util.ArrayList<Any>()
    private var textFiles = ArrayList<Any>()
    private var rtfFiles = ArrayList<Any>()
    private var rarFiles = ArrayList<Any>()
    private var zipFiles = ArrayList<Any>()
    private var sevenZipFiles = ArrayList<Any>()

    @SuppressLint("Recycle")
    fun scanDocuments() {
        // Android 11 (R) and later need all-files access, while older versions need both the read
        // and the write runtime permissions; if either is missing, the scan only logs.
        val hasStoragePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Environment.isExternalStorageManager()
        } else {
            ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                application,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }

        if (hasStoragePermission) {
            // Query MediaStore
            val mimeTypeMap = MimeTypeMap.getSingleton()

            // Each type comes from the platform extension map, and a type the map does not know
            // stays null in the query arguments.
            val mimeTypePdf = mimeTypeMap.getMimeTypeFromExtension("pdf")
            val mimeTypeDoc = mimeTypeMap.getMimeTypeFromExtension("doc")
            val mimeTypeDocX = mimeTypeMap.getMimeTypeFromExtension("docx")
            val mimeTypeXLS = mimeTypeMap.getMimeTypeFromExtension("xls")
            val mimeTypeXLSX = mimeTypeMap.getMimeTypeFromExtension("xlsx")
            val mimeTypePPT = mimeTypeMap.getMimeTypeFromExtension("ppt")
            val mimeTypePPTX = mimeTypeMap.getMimeTypeFromExtension("pptx")
            val mimeTypeTXT = mimeTypeMap.getMimeTypeFromExtension("txt")
            val mimeTypeRTX = mimeTypeMap.getMimeTypeFromExtension("rtx")
            val mimeTypeRTF = mimeTypeMap.getMimeTypeFromExtension("rtf")
            val mimeTypeHTML = mimeTypeMap.getMimeTypeFromExtension("html")
            val mimeTypeZIP = mimeTypeMap.getMimeTypeFromExtension("zip")
            val mimeTypeRAR = mimeTypeMap.getMimeTypeFromExtension("rar")
            // When the map has no entry, 7z falls back to application/x-7z-compressed, because the
            // string comparison is always true.
            val mimeType7Z = mimeTypeMap.getMimeTypeFromExtension("7z")
                ?: if ("7z" == "7z") "application/x-7z-compressed" else "application/7z"

            // The external Files collection covers indexed files of any kind, not only media, and
            // DATA gives each row's file path.
            val queryUri: Uri = MediaStore.Files.getContentUri("external")
            val projection = arrayOf(
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.MIME_TYPE,
                MediaStore.Files.FileColumns.DATE_MODIFIED
            )

            // There is one MIME_TYPE=? term per entry of selectionArgs, matched by position, so
            // adding a type needs both a term here and an argument below.
            val selection =
                "${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=? OR ${MediaStore.Files.FileColumns.MIME_TYPE}=?"
            val selectionArgs = arrayOf(
                mimeTypePdf,
                mimeTypeDoc,
                mimeTypeDocX,
                mimeTypeXLS,
                mimeTypeXLSX,
                mimeTypePPT,
                mimeTypePPTX,
                mimeTypeTXT,
                mimeTypeRTX,
                mimeTypeRTF,
                mimeTypeHTML,
                mimeTypeZIP,
                mimeTypeRAR,
                mimeType7Z
            )

            // No sort order is passed, so rows come back in the provider's default order.
            val cursor = application.contentResolver.query(
                queryUri,
                projection,
                selection,
                selectionArgs,
                null
            )

            // A null cursor (no media provider) lists nothing.
            cursor?.use { c ->
                val dataIndex = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val sizeIndex = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val mimeIndex = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val dateIndex = c.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                // Size, MIME type and date are read for each row, but only the DATA path decides
                // whether a file is listed and where.
                while (c.moveToNext()) {
                    val data = c.getString(dataIndex)
                    DebugLog.log()
                    val size = c.getString(sizeIndex)
                    DebugLog.log()
                    val mime = c.getString(mimeIndex)
                    DebugLog.log()
                    val date = c.getString(dateIndex)
                    DebugLog.log()

                    DebugLog.log(data ?: "")
                    // A null DATA value becomes an empty path, which names no existing file and so
                    // is skipped below.
                    val pathfile = data ?: ""

                    // Convert file path to file object for further processing or display
                    val filefromUri = File(pathfile)
                    // The extension is the text after the last dot of the name, lowercased so that
                    // report.PDF counts as pdf; a name without a dot matches no branch.
                    val ext = filefromUri.extension.lowercase()
                    // An exception from toDataModel ends the checks for this row only: adds
                    // already made for it stay, and the loop goes on with the next row.
                    try {
                        // A path that no longer exists on disk skips the whole row through
                        // continue, so pdf is the only type tested inside this check, while the
                        // other types are tested only after it passes.
                        if (filefromUri.exists()) {
                            // The type is decided by the file's extension, so each file lands in one list.
                            if (ext == "pdf") {
                                pdfFiles.add(FileUtils.toDataModel(application, filefromUri))
                                allFiles.add(FileUtils.toDataModel(application, filefromUri))
                            }
                        } else {
                            DebugLog.log(filefromUri)
                            continue
                        }
                        // For example, /sdcard/a/Notes.DOCX has ext docx, so docFiles, allFiles
                        // and wordFiles each get their own toDataModel result.
                        if (ext == "doc" || ext == "docx"
                        ) {
                            docFiles.add(FileUtils.toDataModel(application, filefromUri))
                            allFiles.add(FileUtils.toDataModel(application, filefromUri))
                            wordFiles.add(FileUtils.toDataModel(application, filefromUri))
                            DebugLog.trace()
                        }
                        if (ext == "ppt" || ext == "pptx"
                        ) {
                            pptFiles.add(FileUtils.toDataModel(application, filefromUri))
                            allFiles.add(FileUtils.toDataModel(application, filefromUri))
                        }
                        if (ext == "xls" || ext == "xlsx"
                        ) {
                            excelFiles.add(FileUtils.toDataModel(application, filefromUri))
                            allFiles.add(FileUtils.toDataModel(application, filefromUri))
                        }
                        if (ext == "rtf") {
                            rtfFiles.add(FileUtils.toDataModel(application, filefromUri))
                            allFiles.add(FileUtils.toDataModel(application, filefromUri))

                        }
                        // txt rows also reach wordFiles in the last check, so a text file ends up
                        // in three lists.
                        if (ext == "txt") {
                            textFiles.add(FileUtils.toDataModel(application, filefromUri))
                            allFiles.add(FileUtils.toDataModel(application, filefromUri))

                        }
                        if (ext == "rar") {
                            rarFiles.add(FileUtils.toDataModel(application, filefromUri))
                            allFiles.add(FileUtils.toDataModel(application, filefromUri))

                        }
                        if (ext == "zip") {
                            zipFiles.add(FileUtils.toDataModel(application, filefromUri))
                            allFiles.add(FileUtils.toDataModel(application, filefromUri))

                        }
                        // No check covers html or rtx, so rows the query returns for those types
                        // land in no list.
                        if (ext == "7z") {
                            sevenZipFiles.add(FileUtils.toDataModel(application, filefromUri))
                            allFiles.add(FileUtils.toDataModel(application, filefromUri))

                        }
                        if (ext == "txt") {
                            wordFiles.add(FileUtils.toDataModel(application, filefromUri))

                        }
                    } catch (e: Exception) {
                        // Unreadable entries are skipped
                    }
                }

            }
        } else {
            // Without permission, the lists keep whatever earlier scans put in them.
            DebugLog.log("")
        }
    }

    /** The filled lists, in this order: all, pdf, doc, ppt, excel, text, rtf, rar, zip, 7z. */
    fun results(): List<ArrayList<Any>> =
        listOf(allFiles, pdfFiles, docFiles, pptFiles, excelFiles, textFiles, rtfFiles, rarFiles, zipFiles, sevenZipFiles)

    companion object {
        @Volatile
        @JvmField
        var instance: DocumentScanner? = null
    }
}
