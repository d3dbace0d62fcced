/*
 * Two-argument callback for the dashboard's search screen: mode 0 reacts to a sort-popup choice,
 * and any other mode opens a tapped tool through the ad manager. In mode 0 the chosen position
 * sets AppSettings.sortKey and launches a main-dispatcher coroutine that reloads the search
 * results. The other mode hands InterstitialAdManager a ToolTextUpdater as the action to run.
 */
package app.search

import app.ads.InterstitialAdManager

import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.ToolClass
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.DashboardFragment_search_module

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import config.AppSettings

class SearchOptionHandler(
    val fragment: DashboardFragment_search_module,
    val mode: Int
) : (Any?, Any?) -> Unit {

    @OptIn(DelicateCoroutinesApi::class)
    override fun invoke(first: Any?, second: Any?) {
        when (mode) {
            0 -> {
                // Sort popup: the selected position decides the sort key
                when ((first as Number).toInt()) {
                    0 -> {
                        AppSettings.sortKey = "date"
                        GlobalScope.launch(Dispatchers.Main) { sortByDateSearch(fragment) }
                    }
                    1 -> {
                        AppSettings.sortKey = "name"
                        GlobalScope.launch(Dispatchers.Main) { sortByNameSearch(fragment) }
                    }
                    2 -> {
                        AppSettings.sortKey = "size"
                        GlobalScope.launch(Dispatchers.Main) { sortBySizeSearch(fragment) }
                    }
                }
                // Runs as soon as launch returns, not after the reload finishes, and also for
                // positions outside 0 to 2.
                fragment.dataViewModel.setObserveChanges(true)
            }
            else -> {
                val toolClass = first as ToolClass
                (second as Number).toInt()
                // Ignores touches for 1500 ms before the ad manager is called.
                app.util.ScreenUtils.ignoreTouches(fragment.requireActivity(), 1500L)
                toolClass.text
                // adMode 1 goes through showInterstitial with updater mode 0, and any other value
                // through showAdOrProceed with mode 1; both updaters open the tool named by
                // toolClass.text.
                if (AppSettings.adMode == 1) {
                    val manager = InterstitialAdManager.getInstance()
                    manager.showInterstitial(fragment.requireActivity(), ToolTextUpdater(fragment, toolClass, 0))
                } else {
                    val manager2 = InterstitialAdManager.getInstance()
                    manager2.showAdOrProceed(fragment.requireActivity(), ToolTextUpdater(fragment, toolClass, 1))
                }
            }
        }
    }
}
