/*
 * Keeps at most one app-open ad and runs at most one load at a time. loadAd fills appOpenAd, and
 * showAdIfAvailable shows it. The ad's dismiss or show-failure callback empties the slot, calls
 * the listener and starts loading the next ad, so each ad is shown once.
 */
package app.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.taltadex.officesuite.documents.viewer.R

/**
 * The app-open ad: App loads one and shows it when the app comes to the front; with no ad ready the
 * listener goes on at once and a new load starts.
 */
class AppOpenAdManager {
    /**
     * Called when a call gets past the isShowingAd guard: at once when no ad is held, or else
     * after the ad closes or fails to show.
     */
    fun interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    var isShowingAd = false
        private set

    fun loadAd(context: Context) {
        // While a load runs or an ad is held, a call does nothing, so requests never overlap.
        if (isLoadingAd || appOpenAd != null) return
        isLoadingAd = true
        AppOpenAd.load(context, context.getString(R.string.app_open_id), AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    appOpenAd = ad
                    isLoadingAd = false
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoadingAd = false
                }
            })
    }

    fun showAdIfAvailable(activity: Activity, listener: OnShowAdCompleteListener) {
        // A call made while an ad is on screen returns without ever calling its listener.
        if (isShowingAd) return
        val ad = appOpenAd
        if (ad == null) {
            listener.onShowAdComplete()
            loadAd(activity)
            return
        }
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingAd = false
                listener.onShowAdComplete()
                loadAd(activity)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                // A show failure takes the dismiss path, so the slot is cleared, the listener runs
                // and a reload starts, just as after a normal close.
                onAdDismissedFullScreenContent()
            }
        })
        // Set before show, so a call that arrives while the ad is up stops at the guard above.
        isShowingAd = true
        ad.show(activity)
    }
}
