// Stands in for an AdMob internal (R8-renamed): the window-visibility listener.
package com.google.android.gms.internal.ads;

public interface mw extends iw {
    void onWindowVisibilityChanged(int visibility);
}
