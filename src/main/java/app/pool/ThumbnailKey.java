package app.pool;

import android.graphics.Point;
import android.net.Uri;

import java.util.Objects;

/** Key of one cached thumbnail: the document and the size it was drawn at. */
public final class ThumbnailKey {
    public final Uri uri;
    public final Point size;

    public ThumbnailKey(Uri uri, Point size) {
        this.uri = uri;
        this.size = size;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ThumbnailKey)) return false;
        ThumbnailKey k = (ThumbnailKey) o;
        return Objects.equals(uri, k.uri) && Objects.equals(size, k.size);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri, size);
    }
}
