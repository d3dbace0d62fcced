/*
 * Media-scan completion listener that ignores the scanned path and uri.
 */
package app.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class NoOpScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override public void onScanCompleted(String path, Uri uri) {}
}
