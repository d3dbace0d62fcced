/*
 * Listener for Mobile Ads SDK initialization, whose kind picks what to do with the result. Kind 0
 * forwards the status, which may be null, to the splash screen's static onAdsInitialized. Every
 * other kind drops it.
 */
package app.search.tasks

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_SplashScreenActivity_search_module

class ReaderResultDispatcher(private val kind: Int) : OnInitializationCompleteListener {
    override fun onInitializationComplete(result: InitializationStatus?) {
        when (kind) {
            0 -> Latest_M_SplashScreenActivity_search_module.onAdsInitialized(result)
            // the reader screens ignore the result
            else -> {}
        }
    }
}
