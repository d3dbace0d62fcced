// Stand-in for Google Mobile Ads' NativeAd: its headline, body, call to action and icon image (whose uri is the
// image's address). No native ad is ever made here.
package com.google.android.gms.ads.nativead;

import android.net.Uri;

public abstract class NativeAd {
    public abstract String getHeadline();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract Image getIcon();

    public abstract static class Image {
        public abstract Uri getUri();
    }
}
