/*
 * Routes clicks on the dashboard by an integer action code fixed at construction. Most codes build
 * a deferred action (ToggleViewsLambda, OpenCategoryLambda or OpenDocumentsLambda) and hand it to
 * InterstitialAdManager, using showInterstitial when AppSettings.adType is 1 and showAdOrProceed
 * otherwise. The sub-code passed differs between those two branches, but for the category and
 * toggle actions each even/odd pair leads to the same result. The remaining codes open the storage
 * settings screen, flip the grid preference, or open a sort popup.
 */
package app.search

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.ads.InterstitialAdManager
import popup.PopupCallbacks
import config.AppSettings
import app.util.UiUtils
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.DashboardFragment_search_module

/**
 * One instance is made per clickable view, and action selects the branch in onClick; codes outside
 * 0..10 all fall to the sort popup branch.
 */
class DashboardClickListener(
    private val fragment: DashboardFragment_search_module,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                // Every ad-routed branch returns silently when the fragment is no longer attached
                // to an activity.
                val activity = fragment.activity ?: return
                if (AppSettings.adType == 1) {
                    // Action 0 acts only while the bottom container is shown, and sub-codes 0 and
                    // 1 both hide it and show the empty state, so repeat clicks do nothing until
                    // action 1 reverses the layout.
                    if (fragment.binding.bottomContainer.visibility != View.VISIBLE) return
                    InterstitialAdManager.getInstance().showInterstitial(activity, ToggleViewsLambda(fragment, 0))
                } else {
                    if (fragment.binding.bottomContainer.visibility != View.VISIBLE) return
                    InterstitialAdManager.getInstance().showAdOrProceed(activity, ToggleViewsLambda(fragment, 1))
                }
            }
            1 -> {
                val activity = fragment.activity ?: return
                if (AppSettings.adType == 1) {
                    // Mirror of action 0: it needs the empty state to be visible, and sub-codes 2
                    // and 3 both bring the bottom container back.
                    if (fragment.binding.emptyStateContainer.visibility != View.VISIBLE) return
                    InterstitialAdManager.getInstance().showInterstitial(activity, ToggleViewsLambda(fragment, 2))
                } else {
                    if (fragment.binding.emptyStateContainer.visibility != View.VISIBLE) return
                    InterstitialAdManager.getInstance().showAdOrProceed(activity, ToggleViewsLambda(fragment, 3))
                }
            }
            2 -> {
                val activity = fragment.activity ?: return
                if (AppSettings.adType == 1) {
                    // The sub-code is even here and odd in the else branch; OpenCategoryLambda
                    // treats 2 and 3 alike, and both open the photo reader.
                    InterstitialAdManager.getInstance().showInterstitial(activity, OpenCategoryLambda(activity, fragment, 2))
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(activity, OpenCategoryLambda(activity, fragment, 3))
                }
            }
            3 -> {
                val activity = fragment.activity ?: return
                if (AppSettings.adType == 1) {
                    // Sub-codes 4 and 5 both open the reader with key video.
                    InterstitialAdManager.getInstance().showInterstitial(activity, OpenCategoryLambda(activity, fragment, 4))
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(activity, OpenCategoryLambda(activity, fragment, 5))
                }
            }
            4 -> {
                val activity = fragment.activity ?: return
                val intent = Intent("android.settings.INTERNAL_STORAGE_SETTINGS")
                // The intent is checked with UiUtils.canHandleIntent first; when that reports
                // false, a snackbar is shown and no activity is started.
                if (UiUtils.canHandleIntent(activity, intent)) {
                    fragment.startActivity(intent)
                } else {
                    UiUtils.showSnackbar(activity, "Coming Soon!", -1, null, null)
                }
            }
            5 -> {
                val activity = fragment.activity ?: return
                if (AppSettings.adType == 1) {
                    // OpenDocumentsLambda maps 0 to TAB_FIRST and 1 to TAB_SECOND, so unlike the
                    // category branches the tab that opens depends on adType.
                    InterstitialAdManager.getInstance().showInterstitial(activity, OpenDocumentsLambda(activity, 0))
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(activity, OpenDocumentsLambda(activity, 1))
                }
            }
            6 -> {
                val activity = fragment.activity ?: return
                if (AppSettings.adType == 1) {
                    // Sub-codes 6 and 7 both open the reader with key music.
                    InterstitialAdManager.getInstance().showInterstitial(activity, OpenCategoryLambda(activity, fragment, 6))
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(activity, OpenCategoryLambda(activity, fragment, 7))
                }
            }
            7 -> {
                val activity = fragment.activity ?: return
                if (AppSettings.adType == 1) {
                    // Sub-code 2 opens TAB_THIRD and 3 opens TAB_FOURTH, so adType again picks the
                    // tab.
                    InterstitialAdManager.getInstance().showInterstitial(activity, OpenDocumentsLambda(activity, 2))
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(activity, OpenDocumentsLambda(activity, 3))
                }
            }
            8 -> {
                val activity = fragment.activity ?: return
                if (AppSettings.adType == 1) {
                    // Sub-code 8 and sub-code 9 (through OpenCategoryLambda's else branch) build
                    // the same extracted-files intent with choice 4.
                    InterstitialAdManager.getInstance().showInterstitial(activity, OpenCategoryLambda(activity, fragment, 8))
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(activity, OpenCategoryLambda(activity, fragment, 9))
                }
            }
            9 -> {
                val activity = fragment.activity ?: return
                if (AppSettings.adType == 1) {
                    // Sub-codes 0 and 1 both open the reader with key memory.
                    InterstitialAdManager.getInstance().showInterstitial(activity, OpenCategoryLambda(activity, fragment, 0))
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(activity, OpenCategoryLambda(activity, fragment, 1))
                }
            }
            10 -> {
                // Toggles the grid view preference and refreshes the data
                fragment.sharedPref.putBoolean("GridValue", !fragment.sharedPref.getBoolean("GridValue"))
                fragment.dataViewModel.updateData()
            }
            else -> {
                // This branch uses requireActivity and requireContext, so it throws instead of
                // returning when the fragment is detached. The host context must be an
                // AppCompatActivity and view must be non-null, or the cast or the !! throws.
                app.util.ScreenUtils.ignoreTouches(fragment.requireActivity(), 500L)
                val appCompatActivity = fragment.requireContext() as AppCompatActivity
                app.util.DocumentListUtils.showSortPopup(appCompatActivity, view!!, SearchOptionHandler(fragment, 0), PopupCallbacks.DEFAULT)
            }
        }
    }
}
