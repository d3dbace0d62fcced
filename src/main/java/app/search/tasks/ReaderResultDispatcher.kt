package app.search.tasks

import callbacks.ActivityResultCallback
import callbacks.ResultEvent
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_SplashScreenActivity_search_module

/**
 * Only kind 0 forwards the result, possibly null, to the splash screen's onAdsInitialized. Every
 * other kind drops it.
 */
class ReaderResultDispatcher(private val kind: Int) : ActivityResultCallback {
    override fun onInitializationComplete(result: ResultEvent?) {
        when (kind) {
            0 -> Latest_M_SplashScreenActivity_search_module.onAdsInitialized(result)
            // the reader screens ignore the result
            else -> {}
        }
    }
}
