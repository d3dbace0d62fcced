package searchactions

import app.search.DefaultSearchCoroutine
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module
import kotlinx.coroutines.CoroutineScope

/** The search tab's onDestroy step as a coroutine block: DefaultSearchCoroutine (an empty-query search). */
class DestroyTask(private val fragment: SearchFragment_search_module, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DefaultSearchCoroutine(fragment)()
}

/** The search tab's onPause step as a coroutine block: DefaultSearchCoroutine (an empty-query search). */
class PauseTask(private val fragment: SearchFragment_search_module, continuation: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DefaultSearchCoroutine(fragment)()
}
