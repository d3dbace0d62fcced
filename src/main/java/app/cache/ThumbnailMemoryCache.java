package app.cache;

import android.util.LruCache;

import app.pool.ThumbnailKey;
import app.util.BitmapEntry;
import app.util.ThumbnailCache;

/** The thumbnail memory cache, sized in bytes of bitmap memory. */
public final class ThumbnailMemoryCache extends LruCache<ThumbnailKey, BitmapEntry> {
    public ThumbnailMemoryCache(ThumbnailCache owner, int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(ThumbnailKey key, BitmapEntry value) {
        return value.bitmap.getByteCount();
    }
}
