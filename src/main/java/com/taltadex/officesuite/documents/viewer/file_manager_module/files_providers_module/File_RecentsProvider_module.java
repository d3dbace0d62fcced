/*
 * Keeps one row per resume key in a single SQLite table and serves it through the content-provider
 * calls. Query, insert, update and delete all take the key from the URI's last path segment and
 * ignore any selection the caller passes. Insert and update both replace the key's row, so a key
 * never holds more than one stack.
 */
package com.taltadex.officesuite.documents.viewer.file_manager_module.files_providers_module;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * Where the file manager left off: per resume key, the folder stack (bytes of codec.StackCodec)
 * and whether it was opened for another app ("external"). content://AUTHORITY/resume/KEY.
 */
public class File_RecentsProvider_module extends ContentProvider {
    public static final String AUTHORITY = "com.taltadex.officesuite.documents.viewer.recents";

    private SQLiteOpenHelper helper;

    public static Uri buildResumeUri(String key) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath("resume").appendPath(key).build();
    }

    @Override
    public boolean onCreate() {
        // The database is at version 1 and onUpgrade is empty, so the table is only created when
        // the database file is first made.
        helper = new SQLiteOpenHelper(getContext(), "recents.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE resume (key TEXT PRIMARY KEY, stack BLOB, external INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The caller's selection and arguments are replaced by the key match, so at most one row
        // comes back, because key is the primary key.
        return helper.getReadableDatabase().query("resume", projection, "key = ?", new String[]{uri.getLastPathSegment()}, null, null, sortOrder);
    }

    /** Stores (or replaces) the key's stack and external flag. */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        row.put("key", uri.getLastPathSegment());
        // CONFLICT_REPLACE removes any existing row for the same key first, so saving a second
        // time for a key overwrites the earlier stack and flag.
        helper.getWritableDatabase().insertWithOnConflict("resume", null, row, SQLiteDatabase.CONFLICT_REPLACE);
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        insert(uri, values);
        // Returns 1 whatever the insert did.
        return 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return helper.getWritableDatabase().delete("resume", "key = ?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
