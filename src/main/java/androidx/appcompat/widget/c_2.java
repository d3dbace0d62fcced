package androidx.appcompat.widget;

import android.app.Dialog;
import android.view.View;

/** ViewFiles_Reader's rating dialog, Later (kind 5): closes the dialog. */
public final class c_2 implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Dialog dialog;

    public c_2(int kind, Object owner, Dialog dialog) {
        this.kind = kind;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
