/*
 * One dialog button handler whose fixed kind chooses what a click does and how the untyped data
 * object is cast. The possible actions are: do nothing, open the system folder picker from an
 * activity, record the clicked index in an AtomicInteger, confirm a DialogAction, or open a help
 * web page through a DialogHost's context.
 */
package app.fileactions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import adsruntime.AdsRuntime;
import adsutil.DialogAction;
import adsutil.DialogHost;
import adsutil.UriLauncher;

import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object data;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            // Kind 0 has no effect of its own; an AlertDialog button still dismisses the dialog
            // after the click.
            case 0:
                // no-op
                return;
            case 1:
                // The folder picker is pinned to the documentsui package; its result returns to
                // data's onActivityResult with request code 4010, and a missing picker is ignored.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                intent.setPackage("com.android.documentsui");
                try {
                    ((Activity) this.data).startActivityForResult(intent, 4010);
                    return;
                } catch (ActivityNotFoundException e) {
                    return;
                }
            // Stores the clicked item or button index, e.g. 2 for the third list entry.
            case 2:
                ((AtomicInteger) this.data).set(i);
                return;
            case 3:
                ((DialogAction) this.data).onConfirm();
                return;
            // Any kind above 3 opens a fixed help page, using the context held by the DialogHost
            // in data.
            default:
                UriLauncher launcher = AdsRuntime.INSTANCE.uriLauncher;
                UriLauncher.openUri(((DialogHost) this.data).context, Uri.parse("https://support.google.com/dfp_premium/answer/7160685#push"));
                return;
        }
    }

    public DialogClickHandler(int i, Object obj) {
        this.kind = i;
        this.data = obj;
    }
}
