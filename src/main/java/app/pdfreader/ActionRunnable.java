/*
 * Runnable bound to a ViewFiles_Reader that, when run, sends action code 536870942 with a null
 * argument to the reader's mainControl. Both branches of the mode switch make the same call.
 */
package app.pdfreader;

import com.taltadex.officesuite.documents.viewer.reader_activity.ViewFiles_Reader;

public final class ActionRunnable implements Runnable {
    public final int mode;
    public final ViewFiles_Reader reader;

    public ActionRunnable(ViewFiles_Reader ref, int i) {
        this.mode = i;
        this.reader = ref;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.reader.mainControl.actionEvent(536870942, null);
                return;
            default:
                this.reader.mainControl.actionEvent(536870942, null);
                return;
        }
    }
}
