/*
 * Reacts to a finished compression on the compression screen. It closes the progress dialog,
 * clears a window flag, then shows a success or failure alert.
 */
package callbacks;

import android.app.AlertDialog;

import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_Compression_Activity;

import java.util.function.Consumer;

import app.fileactions.CompressionDialogClickListener;

/**
 * Result of the 7z compress command (kind 11): the command's exit code, 0 when the archive was
 * written. Ends the progress and tells the user.
 */
public final class CompressResultCallback implements Consumer<Object> {
    public final int kind;
    public final Module_Compression_Activity activity;

    public CompressResultCallback(int kind, Module_Compression_Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object exitCode) {
        Module_Compression_Activity act = activity;
        if (act.progressDialog != null && act.progressDialog.isShowing()) {
            act.progressDialog.dismiss();
        }
        act.getWindow().clearFlags(128);
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        // Only an Integer equal to 0 counts as success. A null, a Long 0 or any other code goes to
        // the failure branch.
        if (Integer.valueOf(0).equals(exitCode)) {
            builder.setMessage(act.getString(R.string.successcompres));
            // The back key and outside taps cannot close the success dialog, so the user must pick
            // a button. The two button listeners differ only in their kind, 0 or 1.
            builder.setCancelable(false);
            builder.setPositiveButton(R.string.open_folder, new CompressionDialogClickListener(act, 0));
            builder.setNegativeButton("No", new CompressionDialogClickListener(act, 1));
        } else {
            builder.setMessage("Compression failed");
            builder.setPositiveButton(R.string.ok, null);
        }
        builder.create().show();
    }
}
