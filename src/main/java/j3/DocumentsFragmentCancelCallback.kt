package j3

import com.google.android.gms.ads.nativead.NativeAd

/** The native ad kept for the exit sheet; leaving the app drops it. */
class DocumentsFragmentCancelCallback {
    companion object {
        @JvmStatic
        var loadedAd: NativeAd? = null
    }
}
