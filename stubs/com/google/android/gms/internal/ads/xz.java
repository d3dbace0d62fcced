// Stands in for AdMob's internal dagger component (R8-renamed): its providers y, d and A.
package com.google.android.gms.internal.ads;

public class xz {
    public in1 y;
    public Object d;
    public Object A;
}
