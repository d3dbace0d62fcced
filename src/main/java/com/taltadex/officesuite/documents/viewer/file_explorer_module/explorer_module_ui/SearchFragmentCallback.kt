/*
 * Serves as the one-argument callback the fragment hands out, with an integer mode choosing the
 * reaction. Modes 0 to 2 refresh the adapter. Mode 3 reloads device files and then refreshes
 * through a mode 2 instance. Mode 4 forwards a query string, and mode 5 hides the ad shimmer. Mode
 * 6 opens a picked document behind an interstitial, and any other mode redisplays allModels.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui

import app.ads.InterstitialAdManager
import android.view.View
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import app.util.ScreenUtils
import config.AppSettings

class SearchFragmentCallback(
    private val fragment: DocumentsFragment_search_module,
    private val mode: Int
) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        when (mode) {
            0, 1 -> {
                fragment.updateAdapter()
            }
            2 -> {
                fragment.updateAdapter()
            }

            3 -> {
                // Throws ClassCastException when arg is not a String, before any reload starts.
                arg as String
                // The nested mode 2 callback refreshes the adapter once the files arrive.
                fragment.dataViewModel.retrieveFilesFormDevice(
                    callback = SearchFragmentCallback(
                        fragment,
                        2
                    )
                )
            }

            4 -> {
                arg as String
                // The search callback is skipped when it is null, but the query still goes to
                // ScreenUtils.showToast.
                fragment.searchCallback?.invoke(arg)
                ScreenUtils.showToast(
                    fragment.requireActivity(),
                    arg
                )
            }

            5 -> {
                fragment.binding.adLayout.shimmerLayout.visibility = View.GONE
                fragment.binding.adLayout.shimmerLayout.stopShimmer()
            }
            6 -> {
                // The cast requires arg to be a DataModel, or it throws.
                val item = arg as DataModel
                // Shows an ad first, then opens the document
                fragment.activity?.let {
                    // A counter of exactly 1 uses showInterstitial, and any other value uses
                    // showAdOrProceed. Both receive an OpenDocumentAction to run on dismissal.
                    if (AppSettings.adCounter == 1) {
                        InterstitialAdManager.getInstance().showInterstitial(
                            activity = it,
                            onAdDismissed = OpenDocumentAction(
                                activity = it,
                                model = item,
                                fragment = fragment,
                                mode = 0
                            )
                        )
                    } else {
                        InterstitialAdManager.getInstance().showAdOrProceed(
                            activity = it,
                            onAdDismissed = OpenDocumentAction(
                                activity = it,
                                model = item,
                                fragment = fragment,
                                mode = 1
                            )
                        )
                    }
                }
            }

            // Modes 7 and 8 do the same as the else branch.
            7,8 -> {
                fragment.showFiles(fragment.allModels)
            }

            else -> {
                fragment.showFiles(fragment.allModels)
            }
        }
    }
}
