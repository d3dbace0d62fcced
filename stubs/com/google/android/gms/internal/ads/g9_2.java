// Stands in for Volley's Cache inside AdMob (R8-renamed).
package com.google.android.gms.internal.ads;

public interface g9_2 {
}
