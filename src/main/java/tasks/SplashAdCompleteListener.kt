package tasks

import app.ads.AppOpenAdManager
import app.util.ScreenUtils
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_SplashScreenActivity_search_module

/** After the app-open ad (or at once when there is none) the splash moves on to the dashboard and is gone. */
class SplashAdCompleteListener(private val activity: Latest_M_SplashScreenActivity_search_module) :
    AppOpenAdManager.OnShowAdCompleteListener {
    override fun onShowAdComplete() {
        ScreenUtils.startScreen(activity, DashboardActivity_search_module::class.java)
        activity.finish()
    }
}
