package app.util2

import callback.ModelLoaderFactory
import app.util.FileIndexer
import app.util.RootsCache
import app.util.UiUtils
import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.database.sqlite.SQLiteDatabase
import android.graphics.Path
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.RemoteException
import android.view.View
import database.DatabaseWrapper
import com.taltadex.officesuite.documents.viewer.App
import consent.AdConsentManager
import transform.Transformer
import stream.StreamSource
import media.RetrieverSource
import loader.ErrorListener
import loader.Transition
import loader.PairLoader
import loader.EmptyLoader
import loader.RegistryLoader
import loader.Loader
import loader.StreamKey
import loader.LoaderRegistry
import androidx.lifecycle.ViewModelStoreOwner
import store.StoreFactory
import cache.RefHolder
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**********************************
 * AppHelper.kt
 **********************************
 * Helper class.
 * Provides quick access to:
 * - Application instance (App)
 * - App components from a Context
 * - ADS Consent Manager singleton
 *
 * Its behaviour as callback, stream
 * opener or loader factory depends
 * on the type it was created with.
 **********************************/
class AppHelper(@JvmField var type: Int) : Transformer, StreamSource, RetrieverSource,
    ErrorListener, Transition, ModelLoaderFactory {
    /**
     * Get instance of Consent Manager.
     * Singleton via double null-check, locked on AdConsentManager's companion.
     *
     * @param context App context
     * @return AdConsentManager instance
     */
    fun getInstance(context: App): AdConsentManager {
        // The first read happens without the lock. The second read inside the lock makes sure only
        // one manager is created. The lock is the manager's companion, the one that
        // AdConsentManager.getInstance takes, so every helper shares it.
        return AdConsentManager.instance ?: synchronized(AdConsentManager) {
            AdConsentManager.instance ?: AdConsentManager(context).also { AdConsentManager.instance = it }
        }
    }

    constructor():this(9)

    /**
     * Static helpers
     */
    companion object {

        fun acquireClient(contentResolver: ContentResolver, authority: String): ContentProviderClient{
            val suPaths = UiUtils.SU_PATHS
            // The unstable client returns null when no provider matches the authority. That case
            // is turned into a RemoteException, so callers never get a null client.
            val client = contentResolver.acquireUnstableContentProviderClient(authority)
                ?: throw RemoteException("Failed to acquire provider for $authority")
            val app = getApp()
            val timeout = app.adTimeoutMillis

            // getMethod throws when the method is absent. Any failure here is only printed, and
            // the client is still returned without the timeout.
            try {
                // Try to call hidden method setDetectNotResponding
                val method = client::class.java.getMethod(
                    "setDetectNotResponding",
                    java.lang.Long.TYPE
                )
                // The timeout is passed as a primitive long in milliseconds, matching the
                // Long.TYPE signature looked up above.
                method?.invoke(client, timeout)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return client
        }

        /**
         * Get application instance
         * Just a shortcut for App.appInstance
         */
        @JvmStatic
        fun getApp() = App.appInstance
        /**
         * Get the App's appInitializer from context (if App)
         */
        fun getRootsCache(context: Context): RootsCache? =
            // Extract application and safely cast
            (context.applicationContext as? App)?.appInitializer
        /**
         * Get the App's fileIndexer from context (if App)
         */
        fun getFileIndexer(context: Context): FileIndexer? =
            // Extract application and safely cast
            (context.applicationContext as? App)?.fileIndexer
        /**
         * Returns the wrapper cached in the holder if it wraps the same database
         */
        fun getCachedWrapper(refHolder: RefHolder, sqLiteDatabase: SQLiteDatabase): DatabaseWrapper {
            // The cached wrapper is reused only when it wraps the same SQLiteDatabase. Otherwise
            // it is replaced in the holder.
            val cached = refHolder.wrapper as DatabaseWrapper?
            if (cached != null && cached.database == sqLiteDatabase) {
                return cached
            }
            // Otherwise create a new one and store it in the holder
            val newWrapper = DatabaseWrapper(sqLiteDatabase)
            refHolder.wrapper = newWrapper
            return newWrapper
        }
        fun createFactory(owner: ViewModelStoreOwner): StoreFactory {
            return StoreFactory(owner)
        }

        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            return Path().apply {
                moveTo(startX, startY)
                lineTo(endX, endY)
            }
        }

        fun triggerName(tableName: String, triggerType: String): String {
            // For example, ("note", "INSERT") gives
            // "`room_table_modification_trigger_note_INSERT`". The backticks quote it as one SQL
            // identifier.
            return "`room_table_modification_trigger_${tableName}_${triggerType}`"
        }
    }
    /**********************************
     * Secondary constructor
     * Keeps the listed types and sets
     * 1 for any other value.
     **********************************/
    constructor(type: Int, name: Int) : this(
        if (type in listOf(2, 3, 4, 5, 6, 7, 8, 11, 12, 13, 14, 16, 17)) type else 1
    )

    constructor(o: Any?) : this(29)

    override fun setRetrieverSource(mmr: MediaMetadataRetriever, data: Any) {
        // The data must be an AssetFileDescriptor. The offset and length limit reading to that
        // slice of the file.
        val retrieverSource = data as AssetFileDescriptor
        mmr.setDataSource(
            retrieverSource.fileDescriptor,
            retrieverSource.startOffset,
            retrieverSource.length
        )
    }

    override fun <R : Any?> apply(input: R): R? {
        return null
    }

    override fun getResultClass(): Class<*> {
        return InputStream::class.java
    }

    override fun onFailure(cause: Throwable) {
        // Type 21 drops the failure silently. Every other type rethrows it wrapped in a
        // RuntimeException.
        when (type) {
            21 -> return
            else -> throw RuntimeException("Request threw uncaught throwable", cause)
        }
    }

    override fun crossFade(oldView: Any?, newView: Any?) {
        val from = oldView as View
        val to = newView as View
        // The old alpha is read before the fade-out starts, so the new view fades in to that value
        // rather than to 1.
        val alpha = from.alpha
        from.animate().alpha(0f).start()
        to.alpha = 0f
        to.animate().alpha(alpha).start()
    }

    override fun openStream(file: File): Any {
        return FileInputStream(file)
    }

    override fun closeStream(data: Any?) {
        (data as InputStream).close()
    }

    override fun createLoader(registry: LoaderRegistry): Loader<*, *>? {
        // Only types 23, 24, 26 and 27 have their own loader. Every other type, including 1, 9 and
        // 29 from the other constructors, takes the StreamKey to InputStream branch.
        when (type) {
            23 -> {
                return PairLoader(
                    0,
                    RefHolder(
                        19,
                        this
                    )
                )
            }

            24 -> {
                return EmptyLoader(0)
            }

            26 -> {
                return RegistryLoader<Any?, Any?>(
                    registry.build(
                        Uri::class.java,
                        AssetFileDescriptor::class.java
                    ),
                    0
                )
            }

            27 -> {
                return RegistryLoader<Any?, Any?>(
                    registry.build(
                        Uri::class.java,
                        InputStream::class.java
                    ),
                    0
                )
            }

            else -> {
                return RegistryLoader<Any?, Any?>(
                    registry.build(
                        StreamKey::class.java, InputStream::class.java
                    ),
                    1
                )
            }

        }
    }
}
