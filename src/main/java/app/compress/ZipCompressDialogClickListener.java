/*
 * Same dispatch as CompressDialogClickListener, but for ZipCompressTask. Kind 0 hands a
 * ZipRarOpenAction to InterstitialAdManager: showInterstitial with branch 0 when
 * AppSettings.adMode is 1, and showAdOrProceed with branch 1 otherwise. Any other kind finishes
 * the owning activity and cancels the dialog.
 */
package app.compress;

import android.app.Activity;
import android.content.DialogInterface;

import config.AppSettings;
import app.ads.InterstitialAdManager;

public final class ZipCompressDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final ZipCompressTask owner;

    public ZipCompressDialogClickListener(ZipCompressTask task, int kind) {
        this.kind = kind;
        this.owner = task;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The which argument is not read.
        switch (this.kind) {
            case 0: {
                if(AppSettings.adMode==1) {
                    InterstitialAdManager.getInstance().showInterstitial((Activity) this.owner.context, new ZipRarOpenAction(this, dialog, 0));
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed((Activity) this.owner.context, new ZipRarOpenAction(this, dialog, 1));
                }
                break;
            }
            default: {
                ((Activity)this.owner.context).finish();
                dialog.cancel();
                return;
            }
        }
    }
}
