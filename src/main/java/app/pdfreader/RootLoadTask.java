/*
 * Background task on an All_File_Doc_Reader whose mode picks one of three jobs, each with a
 * matching step in onPostExecute. Mode 0 prepares files and then passes the Uri array held in
 * target to onFilesPrepared. Mode 1 resolves the RootInfo in target to its top DocumentInfo and
 * pushes it onto the reader's stack. Any other mode treats target as a Uri, finds its RootInfo
 * through the reader's RootsCache, and either opens that root or finishes the reader.
 */
package app.pdfreader;

import android.net.Uri;
import android.util.Log;

import com.taltadex.officesuite.documents.viewer.reader_activity.All_File_Doc_Reader;

import common.FileManagerUtils;
import model.DocumentInfo;
import model.RootInfo;
import app.util.BackgroundTask;
import app.util.RootsCache;
import app.util.UiUtils;

import java.io.FileNotFoundException;

public final class RootLoadTask extends BackgroundTask {
    public final int mode;
    public final All_File_Doc_Reader reader;
    /**
     * The type of target depends on the mode: Uri[] for 0, RootInfo for 1 and Uri otherwise. A
     * mismatch fails at the cast.
     */
    public final Object target;

    public RootLoadTask(All_File_Doc_Reader ref, Object obj, int i) {
        this.mode = i;
        this.reader = ref;
        this.target = obj;
    }

    @Override
    public final Object doInBackground(Object[] params) {
        DocumentInfo subdir = null;
        switch (this.mode) {
            case 0:
                All_File_Doc_Reader.prepareFiles(this.reader);
                return null;
            case 1:
                try {
                    RootInfo root = (RootInfo) this.target;
                    Uri uri = FileManagerUtils.buildDocumentUri(root.authority, root.documentId);
                    subdir = DocumentInfo.fromUri(this.reader.getContentResolver(), uri);
                } catch (FileNotFoundException e) {
                    Log.w("Documents", "Failed to find root", e);
                }
                return subdir;
            default:
                String rootId = FileManagerUtils.getRootId((Uri) this.target);
                RootsCache cache = this.reader.rootsCache;
                String authority = ((Uri) this.target).getAuthority();
                // The lookup, the load and the second lookup all run under cache.lock, so storing
                // the loaded roots cannot interleave with other code holding that lock.
                synchronized (cache.lock) {
                    RootInfo root = cache.getRootLocked(authority, rootId);
                    if (root == null) {
                        // Not cached yet: load this authority's roots and look again
                        cache.rootsByAuthority.store(cache.loadRootsForAuthority(cache.context.getContentResolver(), authority), authority);
                        // If the freshly loaded roots still lack this root id, null is returned
                        // and onPostExecute finishes the reader.
                        root = cache.getRootLocked(authority, rootId);
                    }
                    return root;
                }
        }
    }

    @Override
    public final void onPostExecute(Object result2) {
        switch (this.mode) {
            case 0:
                All_File_Doc_Reader.onFilesPrepared(this.reader, (Uri[]) this.target);
                return;
            case 1:
                DocumentInfo subdir = (DocumentInfo) result2;
                // Skips all updates when the reader is no longer alive after the background work.
                if (UiUtils.isActivityAlive(this.reader) && subdir != null) {
                    this.reader.state.stack.push(subdir);
                    this.reader.state.stackTouched = true;
                    this.reader.onCurrentDirectoryChanged(2);
                    return;
                }
                return;
            default:
                RootInfo root = (RootInfo) result2;
                if (UiUtils.isActivityAlive(this.reader)) {
                    this.reader.state.restored = true;
                    if (root != null) {
                        this.reader.onRootPicked(root);
                        return;
                    }
                    Log.w("Documents", "Failed to find root: " + ((Uri) this.target));
                    this.reader.finish();
                    return;
                }
                return;
        }
    }
}
