// Stands in for Volley's BaseHttpStack inside AdMob (R8-renamed).
package com.google.android.gms.internal.ads;

public interface ev0 {
}
