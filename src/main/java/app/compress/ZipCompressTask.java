/*
 * Packs a file or folder into a zip archive in the background with zip4j, then reports the outcome
 * in dialogs. onPreExecute shows a non-cancelable progress dialog. doInBackground builds deflate
 * parameters and adds inputPath to the archive at outputPath, returning null on success or an
 * error message. onPostExecute dismisses the progress dialog and shows either a failure alert or a
 * success dialog whose buttons use ZipCompressDialogClickListener. It also sets editor, which
 * ZipRarOpenAction needs later.
 */
package app.compress;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_Compression_Activity;
import net.lingala.zip4j.core.ZipFile;

import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;


import java.io.File;

public final class ZipCompressTask extends AsyncTask {
    public final Context context;
    public final String inputPath;
    public final String outputPath;
    public final String password;
    public ProgressDialog progressDialog;
    public SharedPreferences.Editor editor;

    public ZipCompressTask(Module_Compression_Activity activity, String inputPath, String outputPath) {
        this.context = activity;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
        this.password = "";
    }

    @Override
    public final void onPreExecute() {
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
            // Deflate at the normal level applies to whatever addFile or addFolder writes below.
            parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE);
            parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL);
            if (password.length() > 0) {
                parameters.setEncryptFiles(true);
                parameters.setEncryptionMethod(Zip4jConstants.ENC_METHOD_AES);
                parameters.setAesKeyStrength(Zip4jConstants.AES_STRENGTH_256);
                parameters.setPassword(password.toCharArray());
            }


            ZipFile archive = new ZipFile(this.outputPath);
            File source = new File(this.inputPath);
            // A path that is neither a file nor a directory, such as a missing one, adds nothing
            // and still returns null, so the success dialog appears.
            if (source.isFile()) {
                archive.addFile(source, parameters);
            } else if (source.isDirectory()) {
                archive.addFolder(source, parameters);

            }

        } catch (Exception e) {
            // A failure is logged and its message returned, so onPostExecute reports it.
            e.printStackTrace();
            // String.valueOf keeps the result non-null even when the exception has no message,
            // which onPostExecute relies on to tell failure from success.
            return String.valueOf(e.getMessage());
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
        if (s != null) {
            new AlertDialog.Builder(this.context).setMessage("Compression failed: " + s)
                    .setPositiveButton(R.string.ok, null).show();
            return;
        }

        // Created before the success dialog so ZipRarOpenAction can use it.
        this.editor = this.context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit();
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setMessage(this.context.getString(R.string.successcompres));
        // Cancelable: back or an outside tap closes the dialog without running either listener,
        // leaving the activity open.
        builder.setCancelable(true);
        builder.setPositiveButton(R.string.open_folder, new ZipCompressDialogClickListener(this, 0));
        builder.setNegativeButton("No", new ZipCompressDialogClickListener(this, 1));
        builder.create().show();
    }
}
