// Stands in for ExoPlayer's audio-focus listener inside AdMob (R8-renamed): holds the focus manager b.
package com.google.android.gms.internal.ads;

public class go1 {
    public io1 b;
}
