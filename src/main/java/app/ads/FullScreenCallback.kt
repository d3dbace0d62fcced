package app.ads

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import config.AppSettings

class FullScreenCallback(private val owner: InterstitialAdManager) : FullScreenContentCallback() {

    /**
     * Skip counters reset and the showing flag clears before the pending action runs; the used ad
     * is dropped afterwards.
     */
    override fun onAdDismissedFullScreenContent() {
        AppSettings.adSkipped = 0
        AppSettings.adSkippedFlag = 0

        InterstitialAdManager.isAdShowing = false
        InterstitialAdManager.pendingAction?.invoke()
        owner.interstitialAd = null
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        // The caller still proceeds when showing fails; the spent ad is dropped so a new one loads.
        InterstitialAdManager.pendingAction?.invoke()
        InterstitialAdManager.isAdShowing = false
        owner.interstitialAd = null
    }

    override fun onAdShowedFullScreenContent() {
        InterstitialAdManager.isAdShowing = true
    }
}
