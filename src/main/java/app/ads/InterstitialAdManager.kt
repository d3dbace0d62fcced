/*
 * Loads and shows one interstitial ad through a lazily created shared instance. AdLoadCallback
 * stores a loaded ad in interstitialAd. FullScreenCallback clears it and runs pendingAction once
 * the ad closes or fails to show. The loading flag, showing flag and pending action sit in the
 * companion, so every instance shares them.
 */
package app.ads

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.taltadex.officesuite.documents.viewer.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.jvm.Volatile
import config.AppSettings

class InterstitialAdManager {

    companion object {
        @Volatile
        var helper: InterstitialAdManager? = null

        var isAdLoading = false
        var isAdShowing = false

        var pendingAction: (() -> Unit)? = null

        // Lazily created shared instance
        @JvmStatic
        fun getInstance(): InterstitialAdManager {
            // Double-checked locking: once the instance exists, the first read skips the lock. The
            // second read inside the lock stops two threads from each creating an instance.
            return helper ?: synchronized(this) {
                helper ?: InterstitialAdManager().also { helper = it }
            }
        }

        /** The name some callers reach the companion by. */
        val companionHelper: Companion get() = this

        fun loadInterstitial(manager: InterstitialAdManager, context: Context) {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val netInfo: NetworkInfo? = cm.activeNetworkInfo
            if (netInfo != null && netInfo.isConnectedOrConnecting) {
                // AdLoadCallback is the only code shown that clears isAdLoading, so a call made
                // while a load is in flight does nothing.
                if (!isAdLoading) {
                    isAdLoading = true
                    val adRequest = AdRequest.Builder().build()
                    val adUnitId = context.getString(R.string.inter_id)
                    InterstitialAd.load(context, adUnitId, adRequest, AdLoadCallback(manager))
                }
            } else {
                Toast.makeText(
                    context,
                    "Please check your internet connection. Certain features may not function properly without a stable connection.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    var interstitialAd: InterstitialAd? = null
    var loadingDialog: AlertDialog? = null

    fun preload(activity: Activity) {
            if (interstitialAd == null) {
                loadInterstitial(this, activity)
            }
    }

    fun showInterstitial(activity: Activity, onAdDismissed: () -> Unit) {
            if (interstitialAd != null) {
                // If an ad is already on screen, no dialog or show is started, but pendingAction
                // is still replaced below.
                if (!isAdShowing) {
                    val builder = android.app.AlertDialog.Builder(activity)
                    val inflater = activity.layoutInflater
                    val view = inflater.inflate(R.layout.lay_custom_for_ad_loading, null)
                    builder.setView(view)

                    loadingDialog = builder.create()
                    loadingDialog?.setCancelable(false)
                    loadingDialog?.show()

                    // The loading dialog appears first; the ad is shown 500 ms later on the main
                    // thread, and the dialog closes as it shows.
                    Handler(Looper.getMainLooper()).postDelayed({
                        interstitialAd?.show(activity)
                        loadingDialog?.dismiss()
                    }, 500)
                }
                // FullScreenCallback reads this action when the ad is dismissed or fails to show.
                // It is set now, before the delayed show runs 500 ms later.
                pendingAction = onAdDismissed
            } else {
                // With no ad stored, a load starts for next time, the skip flags are set to 1, and
                // the caller proceeds at once.
                loadInterstitial(this, activity)
                AppSettings.adSkipped = 1
                AppSettings.adSkippedFlag = 1
                onAdDismissed()
            }
    }

    /**
     * Never shows an ad. It starts a load only when none is stored, then always sets the skip
     * flags and proceeds at once.
     */
    fun showAdOrProceed(activity: Activity, onAdDismissed: () -> Unit) {
            if (interstitialAd == null) {
                loadInterstitial(this, activity)
            }
            AppSettings.adSkipped = 1
            AppSettings.adSkippedFlag = 1
            onAdDismissed()
    }

    // The names some callers use for the members above.
    fun init(activity: Activity) = preload(activity)

    fun showAd(activity: Activity, onAdDismissed: () -> Unit) = showInterstitial(activity, onAdDismissed)

    fun loadAndShowAd(activity: Activity, onAdDismissed: () -> Unit) = showAdOrProceed(activity, onAdDismissed)
}
