/*
 * Handles every button click on the compression screen, with the fixed kind choosing the action:
 * kinds 1 to 3 store a format in the activity's selectedFormat, kind 4 compresses the activity's
 * selectedFile into outputDir in that format, kind 5 closes the activity, kind 6 opens the file
 * and any other kind shares it. A format click must come before the start click, since start reads
 * selectedFormat and shows an alert when none of 1, 2 or 3 is stored. The 7z path runs a command
 * on a background pool and delivers the result on the main thread, while zip and gzip hand the
 * work to their own tasks.
 */
package app.fileactions;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.taltadex.officesuite.documents.viewer.R;
import com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_Compression_Activity;
import sevenzip.SevenZipCommand;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import callbacks.CompressResultCallback;
import app.compress.ZipCompressTask;
import app.compress.GzipCompressTask;
import mainthread.MainThread;
import observers.ConsumerObserver;
import sources.CallableSource;
import workers.WorkerPools;

public final class CompressionActionListener implements View.OnClickListener {
    /**
     * Fixed per listener: 0 does nothing, 1 to 3 pick 7z, zip or gzip, 4 starts, 5 finishes, 6
     * opens, and anything else, such as 7, shares.
     */
    public final int kind;
    public final Module_Compression_Activity activity;

    @Override
    public final void onClick(View view) {
        Module_Compression_Activity act = activity;
        switch (kind) {
            case 0:
                break;
            case 1:
                // select 7z
                act.selectedFormat = 1;
                break;
            case 2:
                // select zip
                act.selectedFormat = 2;
                return;
            case 3:
                // select gzip
                act.selectedFormat = 3;
                return;
            // Any stored value other than 1, 2 or 3, including the unset default, ends in the
            // alert branch instead of compressing.
            case 4: {
                // start compression in the selected format
                int selectedFormat = act.selectedFormat;
                if (selectedFormat == 1) {
                    // 7z compression
                    File file = act.selectedFile;
                    act.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    String sourcePath = file.getPath();
                    // The archive goes to outputDir under the full file name plus .7z, e.g.
                    // outputDir /out and file report.pdf give /out/report.pdf.7z.
                    String destPath = act.outputDir + "/" + file.getName() + ".7z";
                    // Both paths sit inside single quotes in the command string, so quoteArgument
                    // rewrites each apostrophe in them to close the quote, escape it and reopen
                    // the quote.
                    String commandStr = String.format("7z a -t%s '%s' '%s'", "7z", quoteArgument(destPath), quoteArgument(sourcePath));

                    // The dialog cannot be canceled by the user and is kept in the activity's
                    // field, where other code can reach it to dismiss it.
                    act.progressDialog = new ProgressDialog(act);
                    act.progressDialog.setMessage(act.getText(R.string.process_progress_messag));
                    act.progressDialog.setCancelable(false);
                    act.progressDialog.show();

                    // The id 11 is the same id given to CompressResultCallback below.
                    SevenZipCommand runnableTarget = new SevenZipCommand(act, commandStr, 11);
                    // The command runs on a background pool, and the result is delivered on the
                    // main thread to CompressResultCallback kind 11.
                    new CallableSource(runnableTarget)
                            .runOn(WorkerPools.BACKGROUND)
                            .deliverOn(MainThread.scheduler())
                            .subscribe(new ConsumerObserver(new CompressResultCallback(11, act)));

                } else if (selectedFormat == 2) {
                    // Zip
                    String filePath = act.selectedFile.getPath();
                    File file = new File(filePath);
                    // Zip and gzip pass the source path and a destination of outputDir/name.zip or
                    // outputDir/name.gzip to a task started with execute; no progress dialog or
                    // keep-screen-on flag is set in this listener for them.
                    new ZipCompressTask(act, act.selectedFile.getPath(),
                            act.outputDir + "/" + file.getName() + ".zip").execute(new Void[0]);
                } else if (selectedFormat == 3) {
                    // Gzip
                    String filePath = act.selectedFile.getPath();
                    File file = new File(filePath);
                    new GzipCompressTask(act, act.selectedFile.getPath(),
                            act.outputDir + "/" + file.getName() + ".gzip").execute(new Void[0]);
                } else {
                    // No format selected
                    new AlertDialog.Builder(act)
                            .setTitle("Please select any compression format")
                            .setPositiveButton(R.string.ok, new DialogClickHandler(0, this))
                            .show();
                }
                return;
            }
            case 5:
                act.finish();
                return;
            case 6:
                // Open file
                if (act.selectedFile.isDirectory()) {
                    // For a directory only a toast is shown, and nothing is opened.
                    Toast.makeText(act, "It's Folder", Toast.LENGTH_SHORT).show();
                } else {
                    // On API 24 and later StrictMode's disableDeathOnFileUriExposure is looked up
                    // and invoked by reflection; if the lookup or the call throws, the stack trace
                    // is printed and opening goes on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        try {
                            Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                            m.invoke(null);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    String path = act.selectedFile.getPath();
                    String name = act.selectedFile.getName();
                    int dot = name.lastIndexOf(".");
                    if (dot >= 0) {
                        name.substring(dot);
                    }
                    File f = new File(path);
                    try {
                        // keeps the IOException handler reachable
                        if (false) {
                            throw (IOException) null;
                        }
                        // openInReader gets a new File built from the selected path; an
                        // IOException from it is printed and the click ends.
                        app.util.ReaderOpener.openInReader(act, f);
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                return;
            default:
                // Share file
                Context context = act.getApplicationContext();
                String authority = act.getApplicationContext().getPackageName() + ".provider";
                // FileProvider turns the file into a content URI under the authority packageName +
                // .provider, which must match a provider declared for this app; only the chooser
                // launch below is inside the try.
                Uri shareUri = FileProvider.getUriForFile(context, authority,
                        new File(String.valueOf(act.selectedFile.getPath())));
                Intent shareIntent = new Intent("android.intent.action.SEND");
                // A wildcard MIME type with the URI in EXTRA_STREAM lets any app that takes SEND
                // appear in the chooser; if the launch throws, the exception is dropped.
                shareIntent.setType("*/*");
                shareIntent.putExtra("android.intent.extra.STREAM", shareUri);
                try {
                    act.startActivity(Intent.createChooser(shareIntent, "Share File "));
                } catch (Exception e) {
                    // ignore
                }
                return;
        }
    }

    /**
     * Example: it's.txt becomes it'\''s.txt, which reads back as it's.txt once the command's
     * surrounding single quotes are parsed. A null value throws NullPointerException.
     */
    private static String quoteArgument(String value) {
        return value.replace("'", "'\\''");
    }

    public CompressionActionListener(Module_Compression_Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
