// Stands in for privacysandbox's abstract MeasurementManager (R8-renamed): its suspend API.
package app.measurement

import android.net.Uri
import android.view.InputEvent

abstract class AdsMeasurementManager {
    abstract suspend fun registerWebSource(webSourceRequest: WebSourceRequest)
    abstract suspend fun registerWebTrigger(webTriggerRequest: WebTriggerRequest)
    abstract suspend fun deleteRegistrations(deletionRequest: MeasurementDeletionRequest)
    abstract suspend fun getMeasurementApiStatus(): Int
    /**
     * The event is non-null here, unlike privacysandbox, which takes a nullable InputEvent.
     */
    abstract suspend fun registerSource(uri: Uri, event: InputEvent)
    abstract suspend fun registerTrigger(uri: Uri)
}
