// Stands in for kotlinx.coroutines' CoroutineScope(context) factory (R8-renamed).
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

object DispatcherContexts {
    @JvmStatic
    fun createScope(dispatcher: CoroutineDispatcher): CoroutineScope = CoroutineScope(dispatcher)
}
