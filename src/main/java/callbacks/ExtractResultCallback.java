/*
 * Reacts to a finished extraction on the extract screen. It closes the progress dialog, clears a
 * window flag, then shows either a success alert or an alert naming the selected file as invalid.
 */
package callbacks;

import android.app.AlertDialog;

import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_Extract_activity;

import java.util.function.Consumer;

import app.fileactions.ExtractDialogClickListener;

/**
 * Result of the 7z extract command (kind 11): the command's exit code, 0 when the archive was
 * extracted. Ends the progress and tells the user.
 */
public final class ExtractResultCallback implements Consumer<Object> {
    public final int kind;
    public final Module_Extract_activity activity;

    public ExtractResultCallback(int kind, Module_Extract_activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void accept(Object exitCode) {
        Module_Extract_activity act = activity;
        if (act.progressDialog != null && act.progressDialog.isShowing()) {
            act.progressDialog.dismiss();
        }
        act.getWindow().clearFlags(128);
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        // Success needs an Integer 0. A null, a Long 0 or any nonzero code all reach the
        // invalid-archive message.
        if (Integer.valueOf(0).equals(exitCode)) {
            builder.setMessage(act.getString(R.string.extracted));
            // The back key and outside taps cannot close this dialog. Its two button listeners are
            // told apart by kinds 1 and 2.
            builder.setCancelable(false);
            builder.setPositiveButton(act.getString(R.string.open_folder), new ExtractDialogClickListener(act, 1));
            builder.setNegativeButton(act.getString(R.string.cancel), new ExtractDialogClickListener(act, 2));
        } else {
            // Reads selectedFile from the activity, so that field must be set by the time the
            // result arrives.
            builder.setMessage("Not a valid archive: " + act.selectedFile.getName());
            builder.setPositiveButton(R.string.ok, null);
        }
        builder.create().show();
    }
}
