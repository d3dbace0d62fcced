package app.search

import android.view.View
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// One no-argument callback of the search fragment; kind selects the action.
class SearchFragmentAction(
    private val fragment: SearchFragment_search_module,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = runAction()

    fun runAction() {
        when (kind) {
            0 -> {
                // GlobalScope is not bound to the fragment, so this reload keeps running after the
                // fragment or activity is gone.
                GlobalScope.launch(Dispatchers.Main) { LoadDocumentsCoroutine(fragment)() }
                app.util.ScreenUtils.showSnackbar(fragment.binding.root, "Please give permission to continue")
                // Kind 0 ends every activity in this task right after starting the reload and
                // showing the message.
                fragment.activity?.finishAffinity()
            }
            1 -> {
                GlobalScope.launch(Dispatchers.Main) { LoadDocumentsCoroutine(fragment)() }
                // Access is held: the tab's list loads (its isObserverChangeAll observer scans the device).
                fragment.dataViewModel.setObserveChanges(true)
            }
            2 -> {
                fragment.onStorageRequest?.invoke()
            }
            3 -> {
                fragment.onStorageReady?.invoke()
            }
            4 -> {
                // Kind 4 hides both the ad placeholder and its container.
                fragment.binding.adLayout.shimmerLayout.visibility = View.GONE
                fragment.binding.adLayout.adContainer.visibility = View.GONE
                fragment.binding.adLayout.shimmerLayout.stopShimmer()
            }
            else -> {
                // Any kind outside 0 to 4 replaces the loading indicator with the list.
                fragment.binding.tvNoFiles.visibility = View.GONE
                fragment.binding.recyclerView.visibility = View.VISIBLE
            }
        }
    }
}
