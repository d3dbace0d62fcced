/*
 * A click only dismisses the given dialog; kind and owner are kept as public fields and take no
 * part in the click.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

/** ViewFiles_Reader's rating dialog, Later (kind 5): closes the dialog. */
public final class RatingLaterListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Dialog dialog;

    public RatingLaterListener(int kind, Object owner, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
