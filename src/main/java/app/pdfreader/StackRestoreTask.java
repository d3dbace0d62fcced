/*
 * Background task that rebuilds an All_File_Doc_Reader's document stack. doInBackground first
 * reads a saved stack for the reader's resume key from the recents provider. If one is found, it
 * re-resolves the stack's root and refreshes each document from its URI; otherwise it pushes the
 * current root's top document. onPostExecute then marks the state restored and reloads the current
 * directory. restored and external are volatile because the background step writes them and later
 * steps read them.
 */
package app.pdfreader;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import codec.StackCodec;
import common.FileManagerUtils;
import mime.MimeUtils;
import model.DocumentInfo;
import model.RootInfo;
import app.util.BackgroundTask;
import app.util.UiUtils;

import com.taltadex.officesuite.documents.viewer.file_manager_module.files_providers_module.File_RecentsProvider_module;
import com.taltadex.officesuite.documents.viewer.reader_activity.All_File_Doc_Reader;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public final class StackRestoreTask extends BackgroundTask {
    public volatile boolean restored;
    public volatile boolean external;
    public final All_File_Doc_Reader reader;

    public StackRestoreTask(All_File_Doc_Reader ref) {
        this.reader = ref;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        String resumeKey = this.reader.getResumeKey();
        // Only the first row of the resume query is used.
        Cursor cursor = this.reader.getContentResolver().query(File_RecentsProvider_module.buildResumeUri(resumeKey), null, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                this.external = cursor.getInt(cursor.getColumnIndex("external")) != 0;
                StackCodec.read(cursor.getBlob(cursor.getColumnIndex("stack")), this.reader.state.stack);
                this.restored = true;
            }
        } catch (IOException e) {
            Log.w("Documents", "Failed to resume: " + e);
        } finally {
            // The cursor is closed on every path through the try, including a thrown IOException.
            FileManagerUtils.closeQuietly(cursor);
        }
        if (this.restored) {
            ArrayList matchingRoots = this.reader.rootsCache.getMatchingRoots(this.reader.state);
            try {
                this.reader.state.stack.updateRoot(matchingRoots);
                ContentResolver contentResolver = this.reader.getContentResolver();
                for (DocumentInfo doc : this.reader.state.stack) {
                    doc.updateFromUri(contentResolver, doc.derivedUri);
                }
            } catch (FileNotFoundException e) {
                Log.w("Documents", "Failed to restore stack: " + e);
                this.reader.state.stack.reset();
                this.restored = false;
            }
        } else {
            // Nothing saved: start from the current root's document
            RootInfo root = this.reader.getCurrentRoot();
            // With no current root nothing is pushed, and a failed lookup also leaves the stack
            // empty.
            if (root != null) {
                Uri uri = FileManagerUtils.buildDocumentUri(root.authority, root.documentId);
                try {
                    DocumentInfo doc = DocumentInfo.fromUri(this.reader.getContentResolver(), uri);
                    this.reader.state.stack.push(doc);
                    this.reader.state.stackTouched = true;
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Skipped when the activity has gone away during the background work.
        if (UiUtils.isActivityAlive(this.reader)) {
            this.reader.state.restored = true;
            MimeUtils.matches(MimeUtils.DEFAULT_TYPES, this.reader.state.acceptMimes);
            if (this.external) {
                int action = this.reader.state.action;
            }
            this.reader.onCurrentDirectoryChanged(1);
        }
    }
}
