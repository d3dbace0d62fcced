/*
 * Serves as one callback type for the all-files screen, with mode choosing the work: mode 0 shows
 * the device file list or its empty state and reloads the adapter, mode 1 stops the loading
 * shimmer, and higher modes treat the argument as a DataModel. For such a document, mode 2 routes
 * the open through the interstitial ad manager, while other modes show a file-info dialog. All of
 * it reads and writes the fragment's binding views, so it must run on the main thread.
 */
package app.hometabs

import app.ads.InterstitialAdManager
import android.os.Bundle
import android.view.View
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import config.AppSettings

class DocumentSelectHandler(
    val fragment: AllFilesFragment,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val allDeviceFiles = fragment.dataViewModel.allDeviceFiles

                // Without an attached context the handler stops before touching any view; the
                // context is needed for the connectivity check passed to the adapter.
                val context = fragment.context ?: return

                // With no files, the whole placeholder block is shown in place of the list and the
                // ad is refreshed.
                if (allDeviceFiles.isEmpty()) {
                    fragment.binding.itemAdapter.apply {
                        rootLayout.visibility = View.VISIBLE
                        itemAdapter.visibility = View.VISIBLE
                        DEFAULT_VARIANT.visibility = View.VISIBLE
                    }
                    fragment.binding.recyclerView.visibility = View.GONE
                    fragment.refreshAdOnView()
                } else {
                    // With two or more files the placeholder is removed; with exactly one it stays
                    // laid out but its two inner views are INVISIBLE, so they keep their space
                    // while the ad refreshes.
                    if (allDeviceFiles.size > 1) {
                        fragment.binding.itemAdapter.rootLayout.visibility = View.GONE
                    } else {
                        fragment.refreshAdOnView()
                        fragment.binding.itemAdapter.rootLayout.visibility = View.VISIBLE
                        fragment.binding.itemAdapter.itemAdapter.visibility = View.INVISIBLE
                        fragment.binding.itemAdapter.DEFAULT_VARIANT.visibility = View.INVISIBLE
                    }

                    fragment.binding.recyclerView.visibility = View.VISIBLE
                }

                // Show progress and hide the list until the adapter reports the new list is ready
                fragment.binding.progressBar.visibility = View.GONE
                fragment.binding.progressBar.visibility = View.VISIBLE
                // Whichever branch ran above, the list ends hidden here; the EmptyStateUpdater
                // with mode 1 handed to the adapter below hides the progress bar and shows the
                // list again.
                fragment.binding.recyclerView.visibility = View.GONE

                // Update adapter
                fragment.adapter.update(
                    allDeviceFiles,
                    fragment.utilsViewModel.isInternetConnected(context),
                    AppSettings.sortKey,
                    EmptyStateUpdater(fragment, 1)
                )
            }
            1 -> {
                fragment.binding.itemAdapter.apply {
                    loadingView.visibility = View.GONE
                    loadingView.stopShimmer()
                }
            }
            // The argument is cast to DataModel, so any other value throws here; modes 0 and 1
            // never read it.
            2 -> handleDocument(o as DataModel)
            else -> handleDocument(o as DataModel)
        }
    }

    fun handleDocument(docModel: DataModel) {
        when (mode) {
            2 -> {
                fragment.activity?.let { activity ->
                    if (AppSettings.interstitialMode == 1) {
                        InterstitialAdManager.getInstance()
                            .showInterstitial(activity, OpenAllFilesDocumentAction(activity, docModel, fragment, 0))
                    } else {
                        InterstitialAdManager.getInstance()
                            .showAdOrProceed(activity, OpenAllFilesDocumentAction(activity, docModel, fragment, 1))
                    }
                }
            }
            else -> {
                // Touches are blocked for 1000 ms before the info dialog opens.
                fragment.activity?.let { activity ->
                    app.util.ScreenUtils.ignoreTouches(activity, 1000L)
                }

                fragment.activity?.let { activity ->
                    val fm = activity.supportFragmentManager
                    val args = Bundle().apply {
                        // The chosen document reaches the dialog as a Serializable argument under
                        // the key file.
                        putSerializable("file", docModel)
                    }
                    app.dialogs.FileInfoDialog.newInstance(args).apply {
                        show(fm, tag)
                        this.fragment = this@DocumentSelectHandler.fragment
                    }
                }
            }
        }
    }
}
