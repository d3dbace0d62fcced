/*
 * Wraps the UMP consent information for the app. gatherConsent first refreshes the consent state,
 * then loads and shows the form only when one is required, and reports the outcome once through
 * the listener.
 */
package consent

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/**
 * The app's one consent manager over the UMP SDK: asks for the consent state, shows the consent form
 * when one is required, and tells whether ads may be requested.
 */
class AdConsentManager(context: Context?) {
    private val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(context)

    /**
     * Read live from the consent information on each access, never cached.
     */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    fun gatherConsent(activity: Activity, listener: ConsentGatheringListener) {
        val params = ConsentRequestParameters.Builder().build()
        // A failed update skips the form and passes its error straight to the listener.
        consentInformation.requestConsentInfoUpdate(activity, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error -> listener.onConsentGathered(error) }
        }, { error -> listener.onConsentGathered(error) })
    }

    fun requestConsentInfo(activity: Activity, listener: ConsentStatusListener) =
        gatherConsent(activity) { listener.onConsentFlowFinished() }

    fun requestConsent(activity: Activity, listener: ConsentStatusListener) = requestConsentInfo(activity, listener)

    companion object {
        @Volatile
        var instance: AdConsentManager? = null

        // Double-checked locking over the volatile instance: only the first caller's context is
        // used, and later ones are ignored.
        @JvmStatic
        fun getInstance(context: Context?): AdConsentManager =
            instance ?: synchronized(this) { instance ?: AdConsentManager(context).also { instance = it } }
    }
}
