package app.ads

import com.google.android.gms.ads.nativead.NativeAd

/** The native ad kept for the exit sheet; leaving the app drops it. */
class ExitSheetAd {
    companion object {
        @JvmStatic
        var loadedAd: NativeAd? = null
    }
}
