// Stands in for appcompat's AlertController.AlertParams (R8-renamed): the list-click fields ItemClickDispatcher reads.
package app.ui;

import android.content.DialogInterface;

public class DialogParams {
    public DialogInterface.OnClickListener onClickListener;
    public boolean keepOpenOnClick;
}
