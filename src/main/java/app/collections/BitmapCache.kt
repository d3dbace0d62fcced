package app.collections

import android.graphics.Bitmap
import android.util.LruCache

/**
 * Bitmaps by key, up to maxSizeKb kilobytes; the least recently used go first.
 */
class BitmapCache(maxSizeKb: Int) : LruCache<String, Bitmap>(maxSizeKb) {

    override fun sizeOf(key: String, value: Bitmap): Int = value.byteCount / 1024
}
