/*
 * Copies one regular file's bytes to a destination path, checking each precondition first and
 * throwing before any stream is opened.
 */
package app.explorer.task

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

class CopyFileTask(
    private val source: File?,
    private val destination: File?
) {
    suspend fun execute() {
        if (source == null || destination == null) {
            throw IllegalArgumentException("Source and destination files must not be null")
        }

        if (!source.exists()) {
            throw FileNotFoundException("Source file does not exist: ${source.absolutePath}")
        }

        if (!source.isFile) {
            throw IOException("Source is not a file: ${source.absolutePath}")
        }

        // An existing destination file is overwritten, since FileOutputStream truncates it; only a
        // directory is refused.
        if (destination.isDirectory) {
            throw IOException("Destination cannot be a directory: ${destination.absolutePath}")
        }

        // Stream copy with buffer
        FileInputStream(source).use { input ->
            FileOutputStream(destination).use { output ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // read returns -1 at end of stream, which ends the loop; each pass writes only the
                // bytesRead bytes filled, e.g. 300 for the last chunk of a 1324-byte file, and use
                // closes both streams even if a write throws.
                while (input.read(buffer).also { bytesRead = it } > 0) {
                    output.write(buffer, 0, bytesRead)
                }
            }
        }
    }
}
