// Stand-in for Google Mobile Ads' AdListener (banner/native load events).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {}
}
