// Stands in for AdMob's dagger Provider (R8-renamed).
package com.google.android.gms.internal.ads;

public interface in1 {
    Object get();
}
