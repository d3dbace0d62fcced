/*
 * Caches thumbnail bitmaps in a ThumbnailMemoryCache keyed by uri and size. For each uri it also
 * keeps a TreeMap from size to cache key, ordered by PointComparator. put finds or creates the
 * uri's TreeMap, stores the bitmap with its modification time, then records the key in that map.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;

import app.pool.ThumbnailKey;
import app.compare.PointComparator;
import app.cache.ThumbnailMemoryCache;

import java.util.HashMap;
import java.util.TreeMap;

public final class ThumbnailCache
{
    public static final String className = ThumbnailCache.class.getName();

    public static final PointComparator pointOrder = new PointComparator();

    public final ThumbnailMemoryCache memoryCache;

    // For each uri, the cache keys of its thumbnails ordered by size
    public final HashMap pagesByUri = new HashMap();

    public
    void put(Uri uri, Point size, Bitmap bitmap, long lastModified)  {
        ThumbnailKey thumbnailKey = new ThumbnailKey(uri, size);
        TreeMap pages;
        // Holding the outer map's lock makes lookup and insert one step, so concurrent puts for
        // the same uri share a single TreeMap.
        synchronized (pagesByUri) {
            pages = (TreeMap)pagesByUri.get(uri);
            if (pages == null) {
                pages = new TreeMap(pointOrder);
                pagesByUri.put(uri, pages);
            }
        }
        final BitmapEntry bitmapEntry = new BitmapEntry(bitmap, lastModified);
        memoryCache.put(thumbnailKey, bitmapEntry);

        synchronized(pages) {
            // A size the comparator treats as equal replaces the earlier key.
            pages.put(size, thumbnailKey);
        }
    }


    public ThumbnailCache(int maxMemory){
        memoryCache = new ThumbnailMemoryCache(this, maxMemory);

    }
}
