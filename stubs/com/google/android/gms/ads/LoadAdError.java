// Stand-in for Google Mobile Ads' LoadAdError: the only answer an ad request gets here.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
