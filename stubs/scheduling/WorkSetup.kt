// Stand-in for Firebase datatransport's scheduling pieces: WorkInitializer (scheduling.WorkSetup), Uploader (EventUploader), WorkScheduler (ContextScheduler).
package scheduling

import contexts.DeliveryContext

fun interface ContextScheduler {
    fun schedule(context: DeliveryContext, attempt: Int, force: Boolean)
}

class EventUploader(val metricsStore: Any)

class WorkSetup(val eventStore: Any, val scheduler: Any)
