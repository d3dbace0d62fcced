package app.compress;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_Compression_Activity;
import com.google.android.gms.internal.ads.m0_2;

import zip.ZipParameters;

import archive.ArchiveWriter;

import java.io.File;

/**
 * Writes inputPath, which may be one file or a whole folder, into an archive at outputPath on a
 * background thread.
 */
public final class ExtractTask extends AsyncTask {
    public final Context context;
    public final String inputPath;
    public final String outputPath;
    public final String password;
    public ProgressDialog progressDialog;
    public SharedPreferences.Editor editor;

    public ExtractTask(Module_Compression_Activity activity, String inputPath, String outputPath) {
        this.context = activity;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        // The password is always empty, so the encryption settings in doInBackground never apply.
        this.password = "";
    }

    @Override
    public final void onPreExecute() {
        // The dialog is made once and kept; not cancelable, so the user cannot dismiss it while
        // the archive is written.
        if (this.progressDialog == null) {
            this.progressDialog = new ProgressDialog(this.context);
            this.progressDialog.setMessage(this.context.getText(R.string.process_progress_messag));
            this.progressDialog.setCancelable(false);
        }

        this.progressDialog.show();
    }

    @Override
    public final Object doInBackground(Object[] voids) {
        Void[] params = (Void[]) voids;
        String password = this.password;

        try {
            ZipParameters parameters = new ZipParameters();
            parameters.compressionMethod = 8;
            parameters.compressionLevel = 5;
            // Encryption fields are set only for a non-empty password.
            if (password.length() > 0) {
                parameters.encryptFiles = true;
                parameters.encryptionMethod = 99;
                parameters.keyStrength = 3;
                parameters.password = password.toCharArray();
            }


            ArchiveWriter archive = new ArchiveWriter(this.outputPath);
            ((m0_2) archive.monitor).getClass();
            ((m0_2) archive.monitor).a();
            File source = new File(this.inputPath);
            // A path that is neither a file nor a folder, such as a missing one, adds nothing and
            // still returns null.
            if (source.isFile()) {
                archive.addFile(source, parameters);
            } else if (source.isDirectory()) {
                archive.addFolder(source, parameters);

            }

        } catch (Exception e) {
            // Any failure is only logged, and the result dialog is still shown.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    public final void onPostExecute(Object o) {
        String s = (String) o;
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null && (dialog.isShowing())) {
            this.progressDialog.dismiss();
        }

        this.editor = this.context.getSharedPreferences("MyPrefsFile", 0).edit();
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setMessage(this.context.getString(R.string.successcompres));
        // Unlike the gzip task, back or an outside touch can dismiss this dialog without finishing
        // the activity.
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.open_folder, new ExtractDialogClickListener(this, 0));
        builder.setNegativeButton("No", new ExtractDialogClickListener(this, 1));
        builder.create().show();
    }
}
