// Stands in for the ListenableFuture that privacysandbox's TopicsManagerFutures returns: the launched result.
package app.results

import kotlinx.coroutines.Deferred

class TopicsFlow(val result: Deferred<*>)
