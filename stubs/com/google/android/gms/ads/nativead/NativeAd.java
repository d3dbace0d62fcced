// Stand-in for Google Mobile Ads' NativeAd, with the shrunk accessor names the callers use
// (c = headline, a = body, b = call to action). No native ad is ever made here.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
    public abstract String a();
    public abstract String b();
    public abstract String c();
}
