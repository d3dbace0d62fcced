// Stand-in for the platform's MediaStore provider (authority "media"): answers file queries from the files on the emulated external storage.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Walks Environment.getExternalStorageDirectory() at each query. The selection the app passes is
 * "mime_type=? OR mime_type=? ...": the files whose type is one of its arguments are answered; no
 * arguments answer every file.
 */
public class MediaProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * Unlike the platform provider, this ignores the uri, the selection text and sortOrder. Only
     * selectionArgs filter, and rows follow walk's sorted path order.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{
                MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.SIZE,
                MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.DATE_MODIFIED};
        List<String> wanted = selectionArgs == null ? null : Arrays.asList(selectionArgs);
        List<File> files = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), files);
        MatrixCursor cursor = new MatrixCursor(columns);
        long id = 0;
        for (File file : files) {
            String name = file.getName();
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "";
            String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            // _ID counts every walked file, skipped ones too, so it holds only within one query
            // and is not a stable MediaStore row id.
            id++;
            if (wanted != null && (mime == null || !wanted.contains(mime))) continue;
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case MediaStore.Files.FileColumns._ID: row[i] = id; break;
                    case MediaStore.Files.FileColumns.DATA: row[i] = file.getPath(); break;
                    case MediaStore.Files.FileColumns.DISPLAY_NAME: row[i] = name; break;
                    case MediaStore.Files.FileColumns.SIZE: row[i] = file.length(); break;
                    case MediaStore.Files.FileColumns.MIME_TYPE: row[i] = mime; break;
                    case MediaStore.Files.FileColumns.DATE_MODIFIED: row[i] = file.lastModified() / 1000; break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    private static void walk(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        Arrays.sort(children);
        for (File child : children) {
            if (child.isDirectory()) walk(child, out);
            else out.add(child);
        }
    }

    /**
     * Gives no type for any uri, unlike MediaStore, which reports the item or directory MIME type.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
