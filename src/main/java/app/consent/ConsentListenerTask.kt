package app.consent

import consent.ConsentGatheringListener
import app.callbacks.ActionDispatcher

/**
 * listener.target must be a ConsentGatheringListener that is also an ActionDispatcher, or either
 * branch throws ClassCastException.
 */
class ConsentListenerTask(
    val listener: ActionDispatcher,
    val info: ConsentInfoProvider,
    val mode: Int
) : Runnable {
    override fun run() {
        val consentInfo = info.consentInfo()
        // The stored listener is handed the result through its dispatcher side in every mode
        when (mode) {
            0 -> ((listener.target as ConsentGatheringListener) as ActionDispatcher).dispatch(consentInfo)
            else -> ((listener.target as ConsentGatheringListener) as ActionDispatcher).dispatch(consentInfo)
        }
    }
}
