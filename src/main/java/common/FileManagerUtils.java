package common;

import android.net.Uri;
import android.provider.DocumentsContract;

import com.google.android.gms.internal.ads.yv;

import java.util.concurrent.Executor;

/** Document-URI helpers of the file manager (and the task hand-off ReceiverBase uses). */
public final class FileManagerUtils {
    private FileManagerUtils() {
    }

    /** Hands the task for the pending result to the executor. */
    public static void postTask(yv pending, Runnable task, Executor executor) {
        executor.execute(task);
    }

    /** The content URI of a document path under a provider authority. */
    public static Uri buildUri(String authority, String path) {
        return DocumentsContract.buildDocumentUri(authority, path);
    }

    /** The document URI of a document id under a provider authority. */
    public static Uri buildDocumentUri(String authority, String documentId) {
        return DocumentsContract.buildDocumentUri(authority, documentId);
    }

    /** The root id a root URI names. */
    public static String getRootId(Uri rootUri) {
        return DocumentsContract.getRootId(rootUri);
    }

    /** Closes a cursor or stream, ignoring null and any failure. */
    public static void closeQuietly(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }
}
