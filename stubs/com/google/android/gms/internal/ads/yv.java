// Stands in for AdMob's internal settable future (R8-renamed): c fails it with an error.
package com.google.android.gms.internal.ads;

public class yv {
    public Throwable error;

    public boolean c(Throwable t) {
        error = t;
        return true;
    }
}
