// Stands in for an AdMob internal view (R8-renamed) holding its visibility listener P.
package com.google.android.gms.internal.ads;

public class hw {
    public iw P;
}
