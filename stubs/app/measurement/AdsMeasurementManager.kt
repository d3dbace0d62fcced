// Stands in for privacysandbox's abstract MeasurementManager (R8-renamed; the first commit named it com.bumptech.glide.c_2, a class merged with the app's helpers): its suspend API.
package app.measurement

import android.net.Uri
import android.view.InputEvent

abstract class AdsMeasurementManager {
    abstract suspend fun registerWebSource(webSourceRequest: WebSourceRequest)
    abstract suspend fun registerWebTrigger(webTriggerRequest: WebTriggerRequest)
    abstract suspend fun deleteRegistrations(deletionRequest: MeasurementDeletionRequest)
    abstract suspend fun getMeasurementApiStatus(): Int
    abstract suspend fun registerSource(uri: Uri, event: InputEvent)
    abstract suspend fun registerTrigger(uri: Uri)
}
