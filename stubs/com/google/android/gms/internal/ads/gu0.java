// Stands in for ExoPlayer's Log inside AdMob (R8-renamed): e logs an error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class gu0 {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
