package app.cache

import android.graphics.Bitmap
import android.util.LruCache
import app.collections.BitmapCache

/**
 * The app's one in-memory cache of page bitmaps (key: path + "_" + page index), an eighth of the
 * heap at most.
 */
class PageCache private constructor() {

    val memoryCache: LruCache<String, Bitmap> =
        BitmapCache((Runtime.getRuntime().maxMemory() / 1024 / 8).toInt())

    fun getBitmap(key: String): Bitmap? = memoryCache.get(key)

    companion object {
        private val shared = PageCache()

        @JvmStatic
        fun getInstance(): PageCache = shared
    }
}
