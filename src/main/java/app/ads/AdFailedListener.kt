package app.ads

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError

class AdFailedListener(
    private val provider: AdEventLogger,
    private val tag: String
) : AdListener() {
    /**
     * Every load failure is logged on the logger as an AdMob native failure.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        provider.log(AdType.ADMOB_NATIVE)
        val message = "AdFailedToLoad with code ${error.code} ${AdType.ADMOB_NATIVE}"

    }
}
