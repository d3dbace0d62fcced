// Stands in for Volley's Network inside AdMob (R8-renamed).
package com.google.android.gms.internal.ads;

public interface t8_2 {
}
