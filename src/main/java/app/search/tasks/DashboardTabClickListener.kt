/*
 * Handles a tap on one of the dashboard's tabs, chosen by the index fixed at construction, and
 * reads only AppSettings to decide what to do. When the saved and selected languages match, or for
 * any index past 1, it builds a DashboardTabSelectAction with a tab-specific code and hands it to
 * InterstitialAdManager, using showInterstitial or showAdOrProceed depending on
 * AppSettings.adCounter. When the languages differ, it shows a save-changes dialog instead, and
 * the dialog's buttons go to DialogButtonListener and DialogOptionListener with their own codes.
 */
package app.search.tasks

import android.app.Dialog
import android.view.View
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module
import androidx.appcompat.app.AlertDialog
import config.AppSettings
import app.databinding.MainBaseBinding
import app.ads.InterstitialAdManager

class DashboardTabClickListener(
    val index: Int,
    val target: MainBaseBinding,
    val activity: DashboardActivity_search_module
) : View.OnClickListener {
    /**
     * The clicked view v is ignored, so one instance always acts for the tab given by index,
     * whatever view it is attached to.
     */
    override fun onClick(v: View?) {
        val defaultTab = DashboardActivity_search_module.DEFAULT_PAGE
        when (index) {
            0 -> {
                // An unsaved language choice is confirmed before switching tabs
                if (AppSettings.savedLanguage == AppSettings.selectedLanguage) {
                    // Tapping the tab already selected does nothing and shows no ad.
                    if (AppSettings.selectedTab == 0) return
                    // An adCounter of 1 or more uses showInterstitial with the even action code.
                    // Below 1, showAdOrProceed gets the next code: 0/1 here, 4/5 and 8/9 for the
                    // other tabs.
                    if (AppSettings.adCounter >= 1) {
                        InterstitialAdManager.getInstance()
                            .showInterstitial(activity, DashboardTabSelectAction(0, target, activity))
                    } else {
                        InterstitialAdManager.getInstance()
                            .showAdOrProceed(activity, DashboardTabSelectAction(1, target, activity))
                    }
                } else {
                    // No DashboardTabSelectAction is built on this path, so this tap does not
                    // switch the tab by itself; what happens next rests on the button listener
                    // that runs.
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage(activity.getString(R.string.save_changes))
                    // The save and discard listeners take tab-specific codes: 2 and 1 here, 1 and
                    // 0 for tab 1.
                    builder.setPositiveButton(activity.getString(R.string.save), DialogButtonListener(2, activity))
                    builder.setNegativeButton(activity.getString(R.string.discard), DialogOptionListener(1, target, activity))
                    val dialog: Dialog = builder.create()
                    // The dialog is shown at once and not kept; cancelling it with back or an
                    // outside touch runs neither button listener.
                    dialog.show()
                }
            }
            1 -> {
                // Same flow as tab 0, with action codes 4 and 5 and dialog codes 1 and 0.
                if (AppSettings.savedLanguage == AppSettings.selectedLanguage) {
                    if (AppSettings.selectedTab == 1) return
                    if (AppSettings.adCounter >= 1) {
                        InterstitialAdManager.getInstance()
                            .showInterstitial(activity, DashboardTabSelectAction(4, target, activity))
                    } else {
                        InterstitialAdManager.getInstance()
                            .showAdOrProceed(activity, DashboardTabSelectAction(5, target, activity))
                    }
                } else {
                    val builder = AlertDialog.Builder(activity)
                    builder.setMessage(activity.getString(R.string.save_changes))
                    builder.setPositiveButton(activity.getString(R.string.save), DialogButtonListener(1, activity))
                    builder.setNegativeButton(activity.getString(R.string.discard), DialogOptionListener(0, target, activity))
                    val dialog: Dialog = builder.create()
                    dialog.show()
                }
            }
            else -> {
                // Any index other than 0 or 1 lands here and switches without the unsaved-language
                // check.
                if (AppSettings.selectedTab == 2) return
                // For example, an adCounter of 0 calls showAdOrProceed with code 9, while an
                // adCounter of 3 calls showInterstitial with code 8.
                if (AppSettings.adCounter >= 1) {
                    InterstitialAdManager.getInstance()
                        .showInterstitial(activity, DashboardTabSelectAction(8, target, activity))
                } else {
                    InterstitialAdManager.getInstance()
                        .showAdOrProceed(activity, DashboardTabSelectAction(9, target, activity))
                }
            }
        }
    }
}
