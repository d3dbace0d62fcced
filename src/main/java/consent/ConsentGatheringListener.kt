package consent

import consentform.ConsentFormError

/** Hears the end of consent gathering; error is null when it went through. */
fun interface ConsentGatheringListener {
    fun onConsentGathered(error: ConsentFormError?)
}
