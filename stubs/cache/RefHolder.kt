// Stands in for an R8-merged holder (chosen by kind) that keeps one wrapped object, e.g. androidx.sqlite's database-wrapper ref;
// kind 12 is the messaging service's token listener, which logs the token or why it could not be had.
package cache

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class RefHolder(val kind: Int, val owner: Any?) : OnCompleteListener {
    @JvmField
    var wrapper: Any? = null

    override fun onComplete(task: Task) {
        if (task.isSuccessful) Log.d("firebase", "FCM token: ${task.result}")
        else Log.w("firebase", "Fetching the FCM token failed", task.exception)
    }
}
