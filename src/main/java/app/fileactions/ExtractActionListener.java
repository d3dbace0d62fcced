/*
 * Handles one button of the extract screen, chosen by the fixed action code given at construction.
 * The extract action keeps the screen awake and builds a target folder next to the output path. If
 * that folder already exists, it only offers to open it; otherwise it runs a 7z command through a
 * stream that works on a background scheduler and reports to ExtractResultCallback on the main
 * thread. The close action may restore the first-run preference before finishing, and the share
 * action sends the selected file through a FileProvider URI.
 */
package app.fileactions;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_Extract_activity;
import sevenzip.SevenZipCommand;

import callbacks.ExtractResultCallback;
import mainthread.MainThreadScheduler;
import observers.CallbackObserver;
import schedulers.WorkerSchedulers;
import streams.SourceStream;

import java.io.File;

public final class ExtractActionListener implements View.OnClickListener {
    public final int action;
    public final Module_Extract_activity activity;

    public ExtractActionListener(Module_Extract_activity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 1: extract the archive, 2: close the screen, other non-zero values: share the file
        switch (this.action) {
            // Action 0 is a no-op.
            case 0:
                break;
            case 1:
                Module_Extract_activity activity2 = this.activity;
                // The flag is set before the dialog check, so it is also set when the folder
                // already exists.
                activity2.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                // For example, an output path of /sdcard/out and a file a.zip give
                // /sdcard/out/a.zip-ext.
                String str = activity2.outputPath + "/" + activity2.selectedFile.getName() + "-ext";
                // An existing target is never extracted again here; the dialog's open-folder
                // button passes action 3, and cancel passes action 0.
                if (new File(str).exists()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity2);
                    builder.setMessage(activity2.getString(R.string.extracted));
                    builder.setCancelable(true);
                    builder.setPositiveButton(activity2.getString(R.string.open_folder), new ExtractDialogClickListener(activity2, 3));
                    builder.setNegativeButton(activity2.getString(R.string.cancel), new ExtractDialogClickListener(activity2, 0));
                    builder.create().show();
                    return;
                }
                String absolutePath = activity2.selectedFile.getAbsolutePath();
                String targetPath = activity2.outputPath + "/" + activity2.selectedFile.getName() + "-ext";
                // Each path is single-quoted, and any inner quote becomes '\'' so the shell sees
                // it literally; for example, a'b becomes 'a'\''b'. Here x extracts with folder
                // structure, -o sets the target, and -aoa overwrites files without asking.
                String format = String.format("7z x '%s' '-o%s' -aoa", absolutePath.replace("'", "'\\''"), targetPath.replace("'", "'\\''"));
                // The progress dialog is created once, reused on later clicks, and cannot be
                // cancelled while the command runs.
                if (activity2.progressDialog == null) {
                    ProgressDialog progressDialog = new ProgressDialog(activity2);
                    activity2.progressDialog = progressDialog;
                    progressDialog.setMessage(activity2.getText(R.string.process_progress_messag));
                    activity2.progressDialog.setCancelable(false);
                }
                activity2.progressDialog.show();
                new SourceStream(new SevenZipCommand(activity2, format, 12)).subscribeOn(WorkerSchedulers.background).observeOn(MainThreadScheduler.get()).subscribeWith(new CallbackObserver(new ExtractResultCallback(11, activity2)));
                return;
            case 2:
                Module_Extract_activity activity = this.activity;
                boolean restoreFirstRun = activity.firstRun;
                // Before closing, isFirstRun is written as true into the PREFERENCE store, but
                // only when firstRun was set; apply() writes it asynchronously.
                if (restoreFirstRun) {
                    activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", true).apply();
                }
                activity.finish();
                return;
            default:
                Module_Extract_activity activity3 = this.activity;
                Context applicationContext = activity3.getApplicationContext();
                String str2 = activity3.getApplicationContext().getPackageName() + ".provider";
                Intent intent = new Intent("android.intent.action.SEND");
                File file = new File(String.valueOf(activity3.selectedFile.getPath()));
                // The authority must match a provider declared for this package, and the file must
                // lie under one of its configured paths, or getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(applicationContext, str2, file);
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // A failure to start the chooser, such as no activity being able to handle it, is
                // ignored.
                try {
                    activity3.startActivity(Intent.createChooser(intent, "Share File "));
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
