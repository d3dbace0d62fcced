// Stand-in for Firebase Messaging's WakeLockHolder (messaging.WakefulIntents): no wake lock is held here, so completing an intent releases nothing.
package messaging

import android.content.Intent

object WakefulIntents {
    @JvmStatic
    fun complete(intent: Intent) {}
}
