/*
 * When the consent flow finishes, the splash activity opens the dashboard screen, but only if its
 * consent manager reports that ads may be requested; otherwise nothing happens and the splash
 * screen stays.
 */
package app.search.tasks

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_SplashScreenActivity_search_module
import consent.ConsentStatusListener

class ConsentFlowHandler(private val activity: Latest_M_SplashScreenActivity_search_module) : ConsentStatusListener {
    override fun onConsentFlowFinished() {
        if (activity.googleMobileAdsConsentManager.canRequestAds()) {
            app.util.ScreenUtils.startScreen(activity, DashboardActivity_search_module::class.java)
        }
    }
}
