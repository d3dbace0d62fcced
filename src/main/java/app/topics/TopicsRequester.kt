package app.topics

import app.consent.BaseUtils
import app.consent.CoroutineLauncher
import app.coroutines.DispatcherContexts
import app.dispatchers.DefaultDispatcherHolder
import app.results.TopicsFlow
import app.topicsapi.TopicsManager
import app.topicsapi.TopicsRequest

class TopicsRequester(mTopicsManager: TopicsManager) {
    val topicsManager: CoroutineLauncher = mTopicsManager

    /**
     * Each call launches the fetch in a new scope on the default dispatcher and wraps the launched
     * result as a flow.
     */
    fun getTopicsFlow(request: TopicsRequest): TopicsFlow {
        val topicsResultFlow =
            CoroutineLauncher.launch(DispatcherContexts.createScope(DefaultDispatcherHolder.dispatcher)) {
                topicsManager.fetchTopics(request)
            }
        return BaseUtils.toFlow(topicsResultFlow)
    }
}
