package app.util

import android.content.ContentResolver
import android.content.Context
import android.os.Environment
import android.os.storage.StorageManager
import model.RootInfo
import java.io.File
import java.util.concurrent.Executors

/**
 * The roots cache of the file manager: the storage roots of the external-storage documents
 * authority (one per storage volume; the primary one has root id "primary"), by authority. Reads
 * and stores happen under [lock].
 */
class RootsCache(@JvmField val context: Context) {
    @JvmField val lock = Any()
    @JvmField val rootsByAuthority = RootMap()

    /** The roots of each authority; store(roots, authority) replaces an authority's roots. */
    class RootMap : HashMap<String, List<RootInfo>>() {
        fun store(roots: List<RootInfo>, authority: String) {
            put(authority, roots)
        }
    }

    /** Every root known, the primary storage first. */
    fun allRoots(): List<RootInfo> = synchronized(lock) { rootsByAuthority.values.flatten() }

    /** The top folders of the roots. */
    val roots: List<File>
        get() = allRoots().map { File(it.documentId) }

    fun initialize() = updateAsync()

    /** Reloads the roots (of the external storage, else of the authority named) off the main thread. */
    @JvmOverloads
    fun updateAsync(authority: String = AUTHORITY) {
        Executors.newSingleThreadExecutor().execute {
            val found = loadRootsForAuthority(context.contentResolver, authority)
            synchronized(lock) { rootsByAuthority.store(found, authority) }
        }
    }

    fun getRootLocked(authority: String?, rootId: String?): RootInfo? =
        rootsByAuthority[authority]?.firstOrNull { it.rootId == rootId }

    /** The storage volumes of the authority (only the external-storage one has roots). */
    fun loadRootsForAuthority(resolver: ContentResolver, authority: String?): List<RootInfo> {
        if (authority != AUTHORITY) return emptyList()
        val primary = Environment.getExternalStorageDirectory()
        val volumes = context.getSystemService(StorageManager::class.java)?.storageVolumes ?: emptyList()
        val found = volumes.mapNotNull { v ->
            val dir = v.directory ?: return@mapNotNull null
            if (dir.absolutePath == primary.absolutePath) null else RootInfo(AUTHORITY, v.uuid ?: dir.name, dir.absolutePath, v.getDescription(context) ?: dir.name)
        }
        return listOf(RootInfo(AUTHORITY, "primary", primary.absolutePath, "Internal storage")) + found
    }

    /** The roots a file-manager state can browse: every root (any MIME type is accepted). */
    fun getMatchingRoots(state: Any?): ArrayList<RootInfo> = ArrayList(allRoots())

    /** The primary storage root, read now if the cache is still empty. */
    fun defaultRoot(): RootInfo = allRoots().firstOrNull() ?: loadRootsForAuthority(context.contentResolver, AUTHORITY).first()

    companion object {
        const val AUTHORITY = "com.taltadex.officesuite.documents.viewer.externalstorage.documents"
    }
}
