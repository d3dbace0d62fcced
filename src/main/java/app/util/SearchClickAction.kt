package app.util

import android.content.Context
import android.os.Environment
import android.os.storage.StorageManager
import java.io.File
import java.util.concurrent.Executors

/** The storage roots the file manager browses, refreshed off the main thread. */
class SearchClickAction(private val context: Context) {
    @Volatile
    var roots: List<File> = emptyList()
        private set

    fun initialize() {
        Executors.newSingleThreadExecutor().execute {
            val sm = context.getSystemService(StorageManager::class.java)
            val found = sm?.storageVolumes?.mapNotNull { it.directory } ?: emptyList()
            roots = found.ifEmpty { listOf(Environment.getExternalStorageDirectory()) }
        }
    }
}
