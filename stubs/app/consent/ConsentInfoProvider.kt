// Stands in for the UMP ConsentInformation supplier (R8-renamed) that ConsentListenerTask reads.
package app.consent

fun interface ConsentInfoProvider {
    fun consentInfo(): Any?
}
