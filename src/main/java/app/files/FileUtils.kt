/*
 * Copies a file or content URI into a temp file named after its display name, turns files into
 * DataModel rows with size, extension and date, and collects PDFs from a directory tree.
 * copyUriToTempFile gets the name from getDisplayName and moves the new temp file onto it with
 * ensureFileName before copying bytes. listPdfFiles recurses and builds rows with toDataModel,
 * which dates them with formatDate.
 */
package app.files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.text.format.Formatter
import android.util.Log
import android.webkit.MimeTypeMap
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Any exception, including a null display name hitting the !! below, returns File("") instead of
 * the copy.
 */
fun Context.copyUriToTempFile(uri: Uri): File {
    return try {
        val inputStream = contentResolver.openInputStream(uri)
        // Taking File(..).name keeps only the last path segment, so a display name "a/b.pdf"
        // becomes "b.pdf".
        val displayName = File(getDisplayName(uri)!!).name
        // The split is at the first dot: "report.v2.pdf" gives prefix "report" and suffix
        // ".v2.pdf", while ".hidden" gives an empty prefix that is padded to "___".
        val fileNameDotPosition: Int = displayName.indexOf(".")
        var fileName: String = displayName
        var fileAppend = ""
        if (fileNameDotPosition != -1) {
            fileName = displayName.substring(0, fileNameDotPosition)
            fileAppend = displayName.substring(fileNameDotPosition)
        }
        // createTempFile needs a prefix of at least three characters, so a name like "ab.pdf" is
        // padded here; the file takes the display name just below.
        var file = File.createTempFile(fileName.padEnd(3, '_'), fileAppend)
        file = ensureFileName(file, displayName)
        file.deleteOnExit()
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(file)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        // With no input stream the file is returned empty.
        if (inputStream != null) {
            val buf = ByteArray(8192)
            var len = 0
            // Copies in 8192-byte chunks until read returns -1. If the output stream failed to
            // open, the first write throws and the outer catch applies; both streams are closed.
            inputStream.use { out.use {
                while (inputStream.read(buf).also { len = it } != -1) {
                    out!!.write(buf, 0, len)
                }
            } }
        }
        out?.close()

        file

    } catch (e: Exception) {
        File("")
    }
}


fun Context.toDataModel(file: File): DataModel {
    // getFileExtensionFromUrl returns the extension without its dot, so "/docs/a.pdf" gives "pdf";
    // the fallback below keeps that form.
    var extension_name =
        MimeTypeMap.getFileExtensionFromUrl(file.path)
    if (extension_name == null) {
        extension_name = file.name.substring(file.name.lastIndexOf("."))
    }
    extension_name = extension_name.toString()
    // An empty result falls back to the text after the last dot of the file name. ".pdf" splits
    // into ["", "pdf"], hence index 1; a name with no dot has no extension.
    if (extension_name.isEmpty()) {
        extension_name = file.name.substring(file.name.lastIndexOf(".").coerceAtLeast(0))
        val extension_name_array = extension_name.split(".")
        extension_name = extension_name_array.getOrElse(1) { "" }
    }
    return DataModel(
        file.name.toString(),
        Formatter.formatShortFileSize(this, file.length()),
        extension_name!!,
        file.path,
        formatDate(file.lastModified()),
        file.length(),
        file.lastModified(),
        false,
        false,
        false,
        false,
        0
    )
}


/**
 * Uses the device's default time zone and English month abbreviations regardless of the device
 * locale.
 */
fun formatDate(timestamp: Long): String {
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = timestamp
    val date = calendar.time
    return SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(date)
}


/**
 * File URIs take their last path segment; content URIs take DISPLAY_NAME from the first row of a
 * query. A null scheme, a null or empty cursor, or any other scheme gives null.
 */
fun Context.getDisplayName(uri: Uri): String? {
    val scheme = uri.scheme ?: return null
    if (scheme == ContentResolver.SCHEME_FILE) {
        return uri.lastPathSegment
    } else if (scheme == ContentResolver.SCHEME_CONTENT) {
        val returnCursor = contentResolver.query(uri, null, null, null, null)
        if (returnCursor != null) {
            return if (returnCursor.count == 0) {
                returnCursor.close()
                null
            } else {
                // Throws if the provider's cursor has no DISPLAY_NAME column.
                val nameIndex = returnCursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                returnCursor.moveToFirst()
                val result: String? = returnCursor.getString(nameIndex)
                returnCursor.close()
                result
            }
        }
    }
    return null
}

/**
 * Recursion is depth first; a non-directory or unreadable path yields an empty list. The ".pdf"
 * test is case-sensitive, so "A.PDF" is skipped.
 */
fun Context.listPdfFiles(directory: File): ArrayList<DataModel> {
    val pdf_files_list: ArrayList<DataModel> = ArrayList<DataModel>()
    val files = directory.listFiles()
    if (files != null) {
        for (i in files.indices) {
            if (files[i].isDirectory) {
                pdf_files_list.addAll(listPdfFiles(files[i]))
            } else {
                if (files[i].name.endsWith(".pdf")) {
                    pdf_files_list.add(toDataModel(files[i]))
                } else {
                    continue
                }
            }
            // Reached only for directories and PDFs, since continue skips other files.
            Log.e("Path", files[i].path)
        }
    }
    return pdf_files_list
}


fun ensureFileName(inFile: File, neededName: String?): File {
    val tmpFileName = File(inFile.parent, neededName ?: "")
    // A name that leaves the directory, such as "../x.pdf", changes the canonical parent, so
    // inFile comes back untouched. A null or empty name resolves to the directory itself and is
    // refused the same way.
    if (tmpFileName.canonicalFile.parentFile != inFile.canonicalFile.parentFile) {
        return inFile
    }
    if (tmpFileName != inFile) {
        if (tmpFileName.exists()) {
            if (tmpFileName.delete()) {
                Log.d("FileUtil", ("Delete old " + neededName) + " file")
            }
        }
        if (inFile.renameTo(tmpFileName)) {
            Log.d("FileUtil", "Rename file to $neededName")
        }
    }
    return tmpFileName
}
