package ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.widget.RatingBar;

import app.ui.RatingSubmitListener;

/** ViewFiles_Reader's name for the rating dialog's Submit listener, app.ui.RatingSubmitListener. */
public final class SearchCancelCallback extends RatingSubmitListener {
    public SearchCancelCallback(Activity activity, RatingBar ratingBar, Context context, Dialog dialog, int kind) {
        super(activity, ratingBar, context, dialog, kind);
    }
}
