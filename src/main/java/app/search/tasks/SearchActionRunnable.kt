/*
 * Runs one of six search screen actions chosen by actionIndex, each acting on the given
 * SearchActivity. Actions 0 and 1 queue a reload of the view model's lists on the main dispatcher.
 * Actions 2 and 3 call callbacks held by the activity, and the last two only change view
 * visibility.
 */
package app.search.tasks

import android.view.View
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.SearchActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class SearchActionRunnable(
    val activity: SearchActivity,
    val actionIndex: Int,
) : () -> Unit {
    override fun invoke() {
        when (actionIndex) {
            0 -> {
                // Dispatchers.Main posts the block instead of running it here, so the snackbar and
                // the back navigation below take effect before the reload starts.
                GlobalScope.launch(Dispatchers.Main, block = SearchLoadCoroutine(activity))
                app.util.ScreenUtils.showSnackbar(activity.binding.root, "Please give permission to continue")
                SearchActivity.callSuperOnBackPressed(activity)
            }
            1 -> {
                GlobalScope.launch(Dispatchers.Main, block = SearchRefreshCoroutine(activity))
                // This screen has its own view model, so it asks its device list to load itself.
                activity.dataViewModel.setObserveChanges(true)
            }
            2 -> {
                // If refreshAction is null, this action does nothing.
                activity.refreshAction?.invoke()
            }
            3 -> {
                // If permissionGrantedAction is null, this action does nothing.
                activity.permissionGrantedAction?.invoke()
            }
            4 -> {
                activity.binding.headerBinding.progressBar.visibility = View.GONE
                activity.binding.headerBinding.errorView.visibility = View.GONE
                // hide() is called even though the visibility was just set to GONE above.
                activity.binding.headerBinding.progressBar.hide()
            }
            else -> {
                // Any index above 4, or below 0, swaps the left layout for the center one.
                activity.binding.leftLayout.visibility = View.GONE
                activity.binding.centerLayout.visibility = View.VISIBLE
            }
        }
    }
}
