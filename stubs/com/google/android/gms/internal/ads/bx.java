// Stands in for an AdMob internal view (R8-renamed) holding its visibility listener r.
package com.google.android.gms.internal.ads;

public class bx {
    public iw r;
}
