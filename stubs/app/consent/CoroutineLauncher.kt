// Stands in for privacysandbox's TopicsManager coroutine API (R8-merged with a launcher): fetchTopics and an async launch.
package app.consent

import app.topicsapi.TopicsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

open class CoroutineLauncher {
    /** No topics service here: no topics. */
    open suspend fun fetchTopics(request: TopicsRequest): Any? = null

    companion object {
        @JvmStatic
        fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Any?): Deferred<Any?> = scope.async(block = block)
    }
}
