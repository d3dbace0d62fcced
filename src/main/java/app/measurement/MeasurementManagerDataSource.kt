/*
 * Turns the platform measurement manager's callback-based calls into suspend functions. Each
 * working call suspends in a cancellable coroutine and hands the manager an executor plus a
 * receiver built from the continuation. The coroutine resumes with the result, or with the error,
 * once the manager reports back through that receiver. All calls share the single manager fetched
 * at construction.
 */
package app.measurement

import android.adservices.measurement.DeletionRequest
import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import app.coroutines.toOutcomeReceiver
import app.executors.DirectExecutor
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementManagerDataSource(context: Context) : AdsMeasurementManager() {

    /**
     * Fetched once when the object is built, so the !! throws a NullPointerException at
     * construction on a device that lacks this service, not later inside a call.
     */
    val measurementManager: MeasurementManager =
          context.getSystemService(MeasurementManager::class.java)!!

    override suspend fun registerWebSource(webSourceRequest: WebSourceRequest) {
        return suspendCancellableCoroutine { _: CancellableContinuation<Unit> ->
            throw NullPointerException()
        }
    }

    override suspend fun registerWebTrigger(webTriggerRequest: WebTriggerRequest) {
        return suspendCancellableCoroutine { _: CancellableContinuation<Unit> ->
            throw NullPointerException()
        }
    }

    override suspend fun deleteRegistrations(deletionRequest: MeasurementDeletionRequest) {
        return suspendCancellableCoroutine { _: CancellableContinuation<Unit> ->
            DeletionRequest.Builder()
            throw NullPointerException()
        }
    }

    override suspend fun getMeasurementApiStatus(): Int {
        // The status integer reaches the caller only through the receiver, so the coroutine stays
        // suspended until the manager invokes it.
        return suspendCancellableCoroutine { continuation: CancellableContinuation<Int> ->
            val continuationExecutor = DirectExecutor(2)
            val continuationConsumer = continuation.toOutcomeReceiver()

            // The manager runs its callback on the executor it is given, and that callback
            // completes the continuation through the receiver.
            measurementManager.getMeasurementApiStatus(
                continuationExecutor, continuationConsumer
            )
        }
    }

    override suspend fun registerSource(uri: Uri, event: InputEvent) {
        // Resumes with Unit on success. A failure reported by the manager reaches the caller
        // through the same receiver.
        return suspendCancellableCoroutine { continuation: CancellableContinuation<Unit> ->
            val continuationExecutor = DirectExecutor(6)
            val continuationConsumer = continuation.toOutcomeReceiver()

            measurementManager.registerSource(
                uri, event, continuationExecutor, continuationConsumer
            )
        }
    }

    /**
     * This follows the same pattern as registerSource, but registers a trigger instead of a source.
     */
    override suspend fun registerTrigger(uri: Uri) {
        return suspendCancellableCoroutine { continuation: CancellableContinuation<Unit> ->
            val continuationExecutor = DirectExecutor(3)
            val continuationConsumer = continuation.toOutcomeReceiver()

            // Unlike registerSource, this call takes no input event, only the trigger URI.
            measurementManager.registerTrigger(uri, continuationExecutor, continuationConsumer)
        }
    }
}
