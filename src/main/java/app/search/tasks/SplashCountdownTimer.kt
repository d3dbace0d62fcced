package app.search.tasks

import android.os.CountDownTimer
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_SplashScreenActivity_search_module
import java.util.concurrent.TimeUnit

/**
 * Ticks once every 1000 ms until millis have elapsed.
 */
class SplashCountdownTimer(
    private val activity: Latest_M_SplashScreenActivity_search_module,
    millis: Long
) : CountDownTimer(millis, 1000L) {

    override fun onFinish() {
        activity.secondsRemaining = 0L
        if (activity.googleMobileAdsConsentManager.canRequestAds()) {
            return activity.navigateToNextScreen()
        }
        // secondsRemaining was zeroed above, so without ads allowed this navigates instead: the
        // next screen opens once, whatever canRequestAds returns.
        if (activity.secondsRemaining <= 0L) {
            activity.navigateToNextScreen()
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        // toSeconds truncates, so +1 rounds up. 2500 ms shows 3 and 999 ms shows 1.
        activity.secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1
    }
}
