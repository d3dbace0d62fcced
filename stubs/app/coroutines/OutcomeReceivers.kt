// Stands in for androidx.core.os's Continuation.asOutcomeReceiver (R8-renamed): resumes the continuation with the result or the error.
package app.coroutines

import android.os.OutcomeReceiver
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

fun CancellableContinuation<Int>.toOutcomeReceiver(): OutcomeReceiver<Int, Exception> =
    object : OutcomeReceiver<Int, Exception> {
        // Unlike androidx.core's receiver, nothing stops a second callback from resuming the
        // continuation again.
        override fun onResult(result: Int) = resume(result)
        override fun onError(error: Exception) = resumeWithException(error)
    }

@JvmName("toUnitOutcomeReceiver")
fun CancellableContinuation<Unit>.toOutcomeReceiver(): OutcomeReceiver<Any, Exception> =
    object : OutcomeReceiver<Any, Exception> {
        override fun onResult(result: Any) = resume(Unit)
        override fun onError(error: Exception) = resumeWithException(error)
    }
