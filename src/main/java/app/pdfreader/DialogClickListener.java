/*
 * Dialog button handler for a ViewRtf_Reader whose mode, fixed at construction, picks the
 * reaction. Modes 0 and 4 do nothing beyond the dialog's own dismissal, mode 3 finishes the
 * reader, and any other value sends the user to the dashboard search screen.
 */
package app.pdfreader;

import android.content.DialogInterface;
import android.content.Intent;

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module;
import com.taltadex.officesuite.documents.viewer.reader_activity.ViewRtf_Reader;

import config.AppSettings;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final ViewRtf_Reader reader;

    public DialogClickListener(ViewRtf_Reader ref, int i) {
        this.mode = i;
        this.reader = ref;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0:
                return;
            case 3:
                this.reader.finish();
                return;
            case 4:
                return;
            default:
                // The static flag is reset before navigating away because other code reads it,
                // such as the share button in ViewClickListener.
                AppSettings.openedExternally = false;
                ViewRtf_Reader viewRtf_Reader = this.reader;
                viewRtf_Reader.startActivity(new Intent(viewRtf_Reader, DashboardActivity_search_module.class));
                // finish() comes after startActivity, so the reader leaves the back stack once the
                // dashboard is on its way.
                viewRtf_Reader.finish();
                return;
        }
    }
}
