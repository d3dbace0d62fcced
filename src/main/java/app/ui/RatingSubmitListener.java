package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

/**
 * Submit of the readers' rating dialog: closes the dialog; four or five stars open the app's store page
 * (the Play Store app, else its web page), fewer stars are thanked with a toast. kind names the reader
 * (1 CSV, 2 office files).
 */
public class RatingSubmitListener implements View.OnClickListener {
    public final Activity activity;
    public final RatingBar ratingBar;
    public final Context context;
    public final Dialog dialog;
    public final int kind;

    public RatingSubmitListener(Activity activity, RatingBar ratingBar, Context context, Dialog dialog, int kind) {
        this.activity = activity;
        this.ratingBar = ratingBar;
        this.context = context;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (ratingBar.getRating() < 4) {
            Toast.makeText(context, "Thanks for your feedback!", Toast.LENGTH_SHORT).show();
            return;
        }
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
