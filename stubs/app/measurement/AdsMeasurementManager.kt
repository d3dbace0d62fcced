// Stands in for privacysandbox's abstract MeasurementManager (R8-renamed; the first commit named it com.bumptech.glide.c_2, a class merged with the app's helpers): its suspend API.
package app.measurement

import android.net.Uri
import android.view.InputEvent

abstract class AdsMeasurementManager {
    abstract suspend fun h0(webSourceRequest: WebSourceRequest)
    abstract suspend fun i0(webTriggerRequest: DocumentsFragmentCancelCallback)
    abstract suspend fun u(adType: AdType)
    abstract suspend fun F(): Int
    abstract suspend fun f0(uri: Uri, event: InputEvent)
    abstract suspend fun g0(uri: Uri)
}
