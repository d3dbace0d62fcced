/*
 * Handles the buttons of a dialog shown over the compression activity. Kind 0 goes through the
 * interstitial ad manager to launch a search for .rar files, and every other kind closes the
 * activity.
 */
package app.fileactions;

import android.content.DialogInterface;

import com.taltadex.officesuite.documents.viewer.extractor_module.activities_extractor.Module_Compression_Activity;

import app.ads.InterstitialAdManager;
import config.AppSettings;

public final class CompressionDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Module_Compression_Activity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                // adMode 1 calls showInterstitial and any other mode calls showAdOrProceed; both
                // get an OpenSearchAction, whose two kinds run the same search launch.
                if (AppSettings.adMode == 1) {
                    InterstitialAdManager.getInstance().showInterstitial(
                            activity, new OpenSearchAction(this, dialogInterface, 0));
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(
                            activity, new OpenSearchAction(this, dialogInterface, 1));
                }
                return;
            }
            // Kind 1 and every other kind only finish the compression activity.
            case 1:
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }

    public CompressionDialogClickListener(Module_Compression_Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
