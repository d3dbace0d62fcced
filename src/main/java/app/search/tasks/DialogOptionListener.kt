/*
 * Handles a dialog button that discards a language pick and then moves on through an interstitial
 * ad. Both kinds restore selectedLanguage from savedLanguage, choose showAd or loadAndShowAd by
 * the same counter and mode test, and pass a DashboardTabSelectAction along with the ad call. Kind
 * 0 passes actions 6 and 7, and any other kind passes 2 and 3. The dialog is dismissed after the
 * ad call returns, whichever path ran.
 */
package app.search.tasks

import app.ads.InterstitialAdManager
import app.databinding.MainBaseBinding
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module
import config.AppSettings

class DialogOptionListener(
    private val kind: Int,
    private val option: MainBaseBinding,
    private val activity: DashboardActivity_search_module
) : android.content.DialogInterface.OnClickListener {
    override fun onClick(dialog: android.content.DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                // Discard: the pick goes back to the language in force before any ad runs, so
                // either completion action already sees it.
                AppSettings.selectedLanguage = AppSettings.savedLanguage
                // Same ad test as the branch below: showAd unless adMode is 0.
                if (AppSettings.adCounter >= 1 && AppSettings.adMode != 0) {
                    InterstitialAdManager.companionHelper.getInstance().showAd(
                        activity,
                        DashboardTabSelectAction(6, option, activity)
                    )
                } else {
                    InterstitialAdManager.companionHelper.getInstance().loadAndShowAd(
                        activity,
                        DashboardTabSelectAction(7, option, activity)
                    )
                }
                dialog?.dismiss()
            }
            else -> {
                AppSettings.selectedLanguage = AppSettings.savedLanguage
                // Both conditions must hold for showAd. With adCounter 2 and adMode 1, action 2
                // goes to showAd, while adCounter 0 sends action 3 to loadAndShowAd whatever
                // adMode is.
                if (AppSettings.adCounter >= 1 && AppSettings.adMode != 0) {
                    InterstitialAdManager.companionHelper.getInstance().showAd(
                        activity,
                        DashboardTabSelectAction(2, option, activity)
                    )
                } else {
                    InterstitialAdManager.companionHelper.getInstance().loadAndShowAd(
                        activity,
                        DashboardTabSelectAction(3, option, activity)
                    )
                }
                dialog?.dismiss()
            }
        }
    }
}
