package consent

/** Hears that the consent flow has finished, whatever its outcome. */
fun interface ConsentStatusListener {
    fun onConsentFlowFinished()
}
