/*
 * Handles the result of an interstitial load started by InterstitialAdManager. Both outcomes clear
 * the shared loading flag so a later load can start, and a loaded ad is stored on the owner with a
 * FullScreenCallback attached.
 */
package app.ads

import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdLoadCallback(private val owner: InterstitialAdManager) : InterstitialAdLoadCallback() {

    override fun onAdFailedToLoad(adError: LoadAdError) {
        InterstitialAdManager.isAdLoading = false
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        InterstitialAdManager.isAdLoading = false
        InterstitialAdManager.isAdShowing = false
        owner.interstitialAd = ad
        ad.setFullScreenContentCallback(FullScreenCallback(owner))
    }
}
