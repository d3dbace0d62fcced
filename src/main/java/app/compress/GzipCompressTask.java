/*
 * Gzip-compresses one file in the background and reports the outcome in dialogs. onPreExecute
 * shows a non-cancelable progress dialog, doInBackground streams inputPath into a gzip file at
 * outputPath, and onPostExecute dismisses the progress dialog and shows either a failure alert or
 * a success dialog. onPostExecute also creates editor, which the success dialog's buttons later
 * reach through CompressDialogClickListener and RarOpenAction.
 */
package app.compress;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_Compression_Activity;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public final class GzipCompressTask extends AsyncTask {
    public final Context context;
    public final String inputPath;
    public final String outputPath;
    public ProgressDialog progressDialog;
    public SharedPreferences.Editor editor;

    public GzipCompressTask(Module_Compression_Activity context, String inputPath, String outputPath) {
        this.context = context;
        this.inputPath = inputPath;
        this.outputPath = outputPath;
    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        if(this.progressDialog==null) {
            this.progressDialog = new ProgressDialog(this.context);
            this.progressDialog.setMessage(this.context.getText(R.string.process_progress_messag));
            this.progressDialog.setCancelable(false);
        }
        this.progressDialog.show();
    }

    @Override
    public final Object doInBackground(Object[] params) {
        Throwable error;
        Void[] voids = (Void[])params;
        try (FileInputStream input = new FileInputStream(this.inputPath);
             FileOutputStream fileOutput = new FileOutputStream(this.outputPath);
             GZIPOutputStream output = new GZIPOutputStream(fileOutput)) {
            byte[] buffer = new byte[1024];
            while(true) {
                int read = input.read(buffer);
                // read returns -1 at the end of input, which ends the loop; a 2500-byte file is
                // written as chunks of 1024, 1024 and 452 bytes.
                if(read > 0) {
                    output.write(buffer, 0, read);
                }
                else {
                    break;
                }
            }

            input.close();
            // Closing the gzip stream here finishes the archive before success is returned, and
            // any IOException it throws lands in the catch below.
            output.close();
            return null;
        }
        catch(FileNotFoundException e) {
            // FileNotFoundException covers a missing input or an output that cannot be created;
            // both catches store the error the same way.
            error = e;
        }
        catch(IOException e) {
            error = e;
        }

        // On failure the stack trace is logged and the message returned, so onPostExecute
        // reports it.
        error.printStackTrace();
        // String.valueOf turns a null message into the text "null", so a failure never reaches
        // onPostExecute as the null that means success.
        return String.valueOf(error.getMessage());
    }

    @Override
    public final void onPostExecute(Object result) {
        // doInBackground returns null on success and the error message on failure.
        String message = (String)result;
        if(this.progressDialog != null && (this.progressDialog.isShowing())) {
            this.progressDialog.dismiss();
        }
        // The failure alert's OK button has no listener, so it only closes the alert and the
        // activity stays open.
        if (message != null) {
            new AlertDialog.Builder(this.context).setMessage("Compression failed: " + message)
                    .setPositiveButton(R.string.ok, null).show();
            return;
        }

        // The editor must exist before the dialog is shown, because RarOpenAction uses it without
        // a null check.
        this.editor = this.context.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit();
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setMessage(this.context.getString(R.string.successcompres));
        // Not cancelable, so the dialog closes only through one of its two buttons.
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.open_folder, new CompressDialogClickListener(this, 0));
        builder.setNegativeButton("No", new CompressDialogClickListener(this, 1));
        builder.create().show();
    }
}
