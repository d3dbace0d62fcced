// Stands in for an AdMob internal (R8-renamed): a window-visibility listener slot.
package com.google.android.gms.internal.ads;

public interface iw {
}
