/*
 * Handles the buttons of the dialog shown by the extract activity. Kinds 0 and 2 record that the
 * first run is over, if needed, and close the activity. Kind 1 and every other kind open
 * Module_ExtractedFiles_Activity on the extraction output folder before closing. In all cases the
 * dialog is canceled last.
 */
package app.fileactions;

import android.content.DialogInterface;
import android.content.Context;
import android.content.Intent;

import com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_Extract_activity;
import com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_ExtractedFiles_Activity;

public final class ExtractDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Module_Extract_activity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                // isFirstRun is written only when the activity's firstRun flag is set; apply
                // writes in the background, so finish does not wait for the disk.
                if (activity.firstRun) {
                    activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", true).apply();
                }
                activity.finish();
                dialog.cancel();
                return;
            case 1:
                Intent intent = new Intent(activity, Module_ExtractedFiles_Activity.class);
                intent.putExtra("choice", 4);
                // The folder is outputPath + / + the selected file's name + -ext, e.g. /out and
                // a.zip give /out/a.zip-ext; choice 4 goes along as an extra.
                intent.putExtra("path", activity.outputPath + "/" + activity.selectedFile.getName() + "-ext");
                activity.startActivity(intent);
                // The next activity is started before this one finishes, and the dialog is
                // canceled only after both.
                activity.finish();
                dialog.cancel();
                return;
            case 2:
                if (activity.firstRun) {
                    activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", true).apply();
                }
                activity.finish();
                dialog.cancel();
                return;
            // Every kind other than 0, 1 and 2 behaves exactly like kind 1.
            default:
                Intent intent2 = new Intent(activity, Module_ExtractedFiles_Activity.class);
                intent2.putExtra("choice", 4);
                intent2.putExtra("path", activity.outputPath + "/" + activity.selectedFile.getName() + "-ext");
                activity.startActivity(intent2);
                activity.finish();
                dialog.cancel();
                return;
        }
    }

    public ExtractDialogClickListener(Module_Extract_activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
