package app.util;

import android.graphics.Bitmap;

/** A cached thumbnail with the modification time of the document it was drawn from. */
public final class BitmapEntry {
    public final Bitmap bitmap;
    public final long lastModified;

    public BitmapEntry(Bitmap bitmap, long lastModified) {
        this.bitmap = bitmap;
        this.lastModified = lastModified;
    }
}
