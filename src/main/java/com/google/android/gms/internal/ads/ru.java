package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** The hand-built view binding of lay_activity_view_files (ViewFiles_Reader): v title, w back, x share. */
public final class ru {
    public final RelativeLayout rootView;
    public final FrameLayout adViewContainer;
    public final LinearLayout appFrame;
    public final RelativeLayout bb;
    public final RelativeLayout below;
    public final TextView v;
    public final ImageView w;
    public final ImageView x;
    public final ProgressBar progressBar;

    public ru(RelativeLayout rootView, RelativeLayout root, FrameLayout adViewContainer, LinearLayout appFrame,
              RelativeLayout bb, RelativeLayout below, TextView headerTitleText, ImageView imgBack,
              ImageView imgShare, ProgressBar progressBar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.appFrame = appFrame;
        this.bb = bb;
        this.below = below;
        this.v = headerTitleText;
        this.w = imgBack;
        this.x = imgShare;
        this.progressBar = progressBar;
    }
}
