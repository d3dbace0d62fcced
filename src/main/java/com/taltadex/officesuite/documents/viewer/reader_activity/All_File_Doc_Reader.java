package com.taltadex.officesuite.documents.viewer.reader_activity;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import app.ui.BaseActivity;

/**
 * The file manager's screen. So far only the end of a pick, as its tasks (RtfLoadTask, RootLoadTask) run it:
 * prepareFiles off the UI thread, then onFilesPrepared hands the picked documents back to the caller.
 */
public class All_File_Doc_Reader extends BaseActivity {

    /** The work before the hand-back; the screen keeps no state of its own yet, so there is none. */
    public static void prepareFiles(All_File_Doc_Reader reader) {
    }

    /** Returns the picked documents (data, and a ClipData for several) with read access, and closes. */
    public static void onFilesPrepared(All_File_Doc_Reader reader, Uri[] uris) {
        Intent result = new Intent();
        if (uris.length == 1) {
            result.setData(uris[0]);
        } else if (uris.length > 1) {
            ClipData clip = ClipData.newRawUri(null, uris[0]);
            for (int i = 1; i < uris.length; i++) {
                clip.addItem(new ClipData.Item(uris[i]));
            }
            result.setClipData(clip);
        }
        result.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        reader.setResult(RESULT_OK, result);
        reader.finish();
    }
}
