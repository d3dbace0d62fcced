// Stands in for AdMob's internal NativeAd implementation (R8-renamed): c is its icon image, whose b is the image uri.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import com.google.android.gms.ads.nativead.NativeAd;

public abstract class gr extends NativeAd {
    public Image c;

    public static class Image {
        public Uri b;
    }
}
