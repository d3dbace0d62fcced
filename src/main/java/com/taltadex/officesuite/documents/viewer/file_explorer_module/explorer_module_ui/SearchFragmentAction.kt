/*
 * Bundles several fragment actions into one no-argument function object, chosen by an integer
 * mode. Modes 0 and 1 reload device files with a callback of the same mode. Modes 2 and 3 run the
 * fragment's optional retry and refresh hooks. Mode 4 hides the ad area, and any other mode swaps
 * the progress bar for the content.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui

import android.view.View
import app.util.ScreenUtils

class SearchFragmentAction(
    private val fragment: DocumentsFragment_search_module,
    private val mode: Int
) : () -> Unit {

    override fun invoke() {
        when (mode) {
            0 -> {
                fragment.dataViewModel.retrieveFilesFormDevice(callback = SearchFragmentCallback(fragment,0))
                // The snackbar is shown right after the reload starts, without waiting for its
                // callback.
                ScreenUtils.showSnackbar(
                    fragment.binding.root,
                    "Please give permission to continue"
                )
                // This ends the host activity's task affinity, and is skipped when the fragment
                // has no activity.
                fragment.activity?.let { it.finishAffinity() }
            }

            1 -> {
                fragment.dataViewModel.retrieveFilesFormDevice(callback = SearchFragmentCallback(fragment,1))
            }

            2 -> {
                // A null hook makes this mode do nothing.
                fragment.onRetry?.invoke()
            }

            3 -> {
                fragment.onRefresh?.invoke()
            }

            4 -> {
                fragment.binding.adLayout.shimmerLayout.visibility = View.GONE
                fragment.binding.adLayout.adContainer.visibility = View.GONE
                fragment.binding.adLayout.shimmerLayout.stopShimmer()
            }

            else -> {
                fragment.binding.progressBar.visibility = View.GONE
                fragment.binding.contentLayout.visibility = View.VISIBLE
            }
        }
    }
}
