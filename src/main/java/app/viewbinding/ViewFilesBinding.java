/*
 * Holds a screen layout's views as public final fields, each set once in the constructor. Nothing
 * here looks views up, so the caller finds each view and passes it in.
 */
package app.viewbinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The hand-built view binding of lay_activity_view_files (ViewFiles_Reader). */
public final class ViewFilesBinding {
    public final RelativeLayout rootView;
    public final FrameLayout adViewContainer;
    public final LinearLayout appFrame;
    public final RelativeLayout bb;
    public final RelativeLayout below;
    public final TextView headerTitleText;
    public final ImageView imgBack;
    public final ImageView imgShare;
    public final ProgressBar progressBar;

    /**
     * Arguments are positional and several share a type, so swapping two RelativeLayouts or two
     * ImageViews still compiles but binds the wrong view.
     */
    public ViewFilesBinding(RelativeLayout rootView, RelativeLayout root, FrameLayout adViewContainer, LinearLayout appFrame,
              RelativeLayout bb, RelativeLayout below, TextView headerTitleText, ImageView imgBack,
              ImageView imgShare, ProgressBar progressBar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.appFrame = appFrame;
        this.bb = bb;
        this.below = below;
        this.headerTitleText = headerTitleText;
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.progressBar = progressBar;
    }
}
