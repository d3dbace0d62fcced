/*
 * getTopicsFlow hands a block calling fetchTopics on the stored manager, with a new
 * Dispatchers.Default scope per call, to CoroutineLauncher.launch, and wraps what that returns in
 * a TopicsFlow through BaseUtils.toFlow.
 */
package app.topics

import app.consent.BaseUtils
import app.consent.CoroutineLauncher
import app.results.TopicsFlow
import app.topicsapi.TopicsManager
import app.topicsapi.TopicsRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class TopicsRequester(mTopicsManager: TopicsManager) {
    val topicsManager: CoroutineLauncher = mTopicsManager

    fun getTopicsFlow(request: TopicsRequest): TopicsFlow {
        val topicsResultFlow =
            CoroutineLauncher.launch(CoroutineScope(Dispatchers.Default)) {
                topicsManager.fetchTopics(request)
            }
        return BaseUtils.toFlow(topicsResultFlow)
    }
}
