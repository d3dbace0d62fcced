/*
 * Runnable whose mode picks one of two UI jobs on an All_File_Doc_Reader. Mode 0 refreshes the
 * roots cache and, while the home root is current, schedules a progress update on the home
 * fragment. Any other mode shows the content view and dismisses the shared loading dialog.
 */
package app.pdfreader;

import android.os.Handler;
import android.view.View;

import com.taltadex.officesuite.documents.viewer.reader_activity.All_File_Doc_Reader;

import home.HomeFragment;
import app.ui.ProgressUpdater;

public final class ReaderRunnable implements Runnable {
    public final int mode;
    public final All_File_Doc_Reader reader;

    public ReaderRunnable(All_File_Doc_Reader ref, int i) {
        this.mode = i;
        this.reader = ref;
    }

    @Override
    public final void run() {
        int i = this.mode;
        All_File_Doc_Reader activity = this.reader;
        switch (i) {
            case 0:
                // The refresh starts before the home check, so it runs whatever root is current.
                activity.rootsCache.updateAsync();
                if (activity.getCurrentRoot().isHome()) {
                    HomeFragment homeFragment = (HomeFragment) activity.getFragmentManager().findFragmentByTag("HomeFragment");
                    if (homeFragment != null) {
                        // Posted 300 ms later on a Handler bound to the calling thread's looper,
                        // with 20 as the ProgressUpdater's first argument. A missing fragment
                        // skips it.
                        new Handler().postDelayed(new ProgressUpdater(20, homeFragment), 300);
                        return;
                    }
                    return;
                }
                return;
            default:
                // loadingDialog is static, so it is shared by every reader instance.
                activity.contentView.setVisibility(View.VISIBLE);
                All_File_Doc_Reader.loadingDialog.dismiss();
                return;
        }
    }
}
