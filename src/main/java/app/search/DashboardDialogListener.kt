/*
 * Dialog callback for the dashboard: on confirm, the dialog result is wrapped with tab code 1 and
 * the binding in a TabPageAction and passed to InterstitialAdManager.showAdOrProceed; cancel and
 * dismiss do nothing.
 */
package app.search

import app.tasks.TabPageAction
import app.ads.InterstitialAdManager
import app.databinding.ExplorerBindingBase as HomeBindingBase
import app.dialog.DialogCallback
import app.dialog.DialogResult
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.DashboardFragment_search_module

class DashboardDialogListener(
    private val binding: HomeBindingBase,
    private val fragment: DashboardFragment_search_module
) : DialogCallback {
    override fun onCancel() {}

    override fun onConfirm(result: DialogResult) {
        // requireActivity throws if the fragment is detached when confirm arrives.
        InterstitialAdManager.getInstance().showAdOrProceed(
            fragment.requireActivity(),
            TabPageAction(1, binding, result)
        )
    }

    override fun onDismiss() {}
}
