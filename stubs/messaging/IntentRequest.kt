// Stand-in for Firebase Messaging's bind-service request (messaging.IntentRequest): an intent and the completion it settles.
package messaging

import android.content.Intent

class IntentRequest(val intent: Intent) {
    val completion = Completion()

    class Completion {
        @Volatile var done = false
        fun setResult(value: Any?) { done = true }
    }
}
