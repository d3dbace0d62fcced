/*
 * Kotlin Function0 callback that takes the user from a reader screen back to the dashboard search
 * activity. The mode picks the host's concrete type: 0 casts it to CSVViewer_Reader, 1 to
 * ViewFiles_Reader and any other value to ViewRtf_Reader. The mode passed in must therefore match
 * the activity given, or the cast throws ClassCastException. invoke() delegates to
 * returnToDashboard(), which returns Unit.
 */
package app.pdfreader;

import android.content.Intent;

import app.ui.BaseActivity;

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module;
import com.taltadex.officesuite.documents.viewer.reader_activity.CSVViewer_Reader;
import com.taltadex.officesuite.documents.viewer.reader_activity.ViewFiles_Reader;
import com.taltadex.officesuite.documents.viewer.reader_activity.ViewRtf_Reader;

import config.AppSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReturnToDashboardAction implements Function0 {
    public final int mode;
    public final BaseActivity host;

    public ReturnToDashboardAction(BaseActivity ref, int i) {
        this.mode = i;
        this.host = ref;
    }

    public final Unit returnToDashboard() {
        switch (this.mode) {
            case 0:
                // Every branch writes both static settings before the new activity starts:
                // navigationMode becomes 1 and openedExternally becomes false.
                AppSettings.navigationMode = 1;
                AppSettings.openedExternally = false;
                CSVViewer_Reader cSVViewer_Reader = (CSVViewer_Reader) this.host;
                cSVViewer_Reader.startActivity(new Intent(cSVViewer_Reader, DashboardActivity_search_module.class));
                // Calling finish() after startActivity drops the reader from the back stack, so
                // pressing Back on the dashboard does not return to it.
                cSVViewer_Reader.finish();
                return Unit.INSTANCE;
            case 1:
                AppSettings.navigationMode = 1;
                AppSettings.openedExternally = false;
                ViewFiles_Reader viewFiles_Reader = (ViewFiles_Reader) this.host;
                viewFiles_Reader.startActivity(new Intent(viewFiles_Reader, DashboardActivity_search_module.class));
                viewFiles_Reader.finish();
                return Unit.INSTANCE;
            default:
                AppSettings.navigationMode = 1;
                AppSettings.openedExternally = false;
                ViewRtf_Reader viewRtf_Reader = (ViewRtf_Reader) this.host;
                viewRtf_Reader.startActivity(new Intent(viewRtf_Reader, DashboardActivity_search_module.class));
                viewRtf_Reader.finish();
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return returnToDashboard();
            case 1:
                return returnToDashboard();
            default:
                return returnToDashboard();
        }
    }
}
