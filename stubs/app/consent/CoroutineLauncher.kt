// Stands in for privacysandbox's TopicsManager coroutine API (R8-merged with a launcher): fetchTopics and an async launch.
package app.consent

import app.topicsapi.TopicsRequest
import com.google.android.gms.internal.ads.en1
import com.google.android.gms.internal.ads.in1
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

open class CoroutineLauncher {
    /** No topics service here: no topics. */
    open suspend fun fetchTopics(request: TopicsRequest): Any? = null

    companion object {
        /** The launcher provider RequestQueue's component constructor takes (AdMob dagger, R8-merged here). */
        @JvmField
        val provider: in1 = en1.a(CoroutineLauncher())

        @JvmStatic
        fun launch(scope: CoroutineScope, block: suspend CoroutineScope.() -> Any?): Deferred<Any?> = scope.async(block = block)
    }
}
