/*
 * Turns one incoming value into a fragment update, with kind choosing both the cast applied to the
 * value and the branch taken inside the private helper. Kinds 0 and 1 take string results, 2 and 5
 * an ad object, 3 and kinds 8 and up file lists, and 6 and 7 a chosen document. Kind 4 requests
 * device files and passes a new kind-3 callback, so files that come back arrive through
 * onFilesLoaded. The fragment's adRequest and resultList are written here.
 */
package app.search

import android.os.Bundle
import android.view.View
import config.AppSettings
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.ads.InterstitialAdManager

// One single-argument callback of the search fragment; kind selects the action.
class SearchFragmentCallback(
    private val fragment: SearchFragment_search_module,
    private val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // A value whose type does not match the kind's cast throws at the cast, and so does null
        // for the non-null casts.
        when (kind) {
            0 -> onStringResult(value as String)
            1 -> onStringResult(value as String)
            2 -> onValueChanged(value)
            3 -> onFilesLoaded(value as List<*>)
            4 -> {
                // The flag is not read; device files are reloaded either way.
                val granted = value as Boolean
                // Kind 3 stores the DataModel entries of the returned list in resultList and then
                // shows allDeviceFiles.
                fragment.dataViewModel.retrieveFilesFormDevice(SearchFragmentCallback(fragment, 3))
            }
            5 -> onValueChanged(value)
            6 -> onDocumentSelected(value as DataModel)
            7 -> onDocumentSelected(value as DataModel)
            else -> onFilesLoaded(value as List<*>)
        }
    }

    /**
     * Kind 0 ignores the string and reloads every list on the main dispatcher. Kind 1 passes the
     * string to onPermissionResult and shows it as a toast.
     */
    private fun onStringResult(value: String) {
        when (kind) {
            0 -> {
                GlobalScope.launch(Dispatchers.Main) { LoadDocumentsCoroutine(fragment)() }
            }
            else -> {
                fragment.onPermissionResult?.invoke(value)
                // activity is null once the fragment is detached, and then the toast is skipped.
                val activity = fragment.activity
                if (activity != null) app.util.ScreenUtils.showToast(activity, value)
            }
        }
    }

    /**
     * Kind 2 only stores the value. Kind 5 also hides the ad shimmer and stops its animation.
     */
    private fun onValueChanged(newValue: Any?) {
        when (kind) {
            2 -> {
                fragment.adRequest = newValue
            }
            else -> {
                fragment.adRequest = newValue
                fragment.binding.adLayout.shimmerLayout.visibility = View.GONE
                fragment.binding.adLayout.shimmerLayout.stopShimmer()
            }
        }
    }

    private fun onFilesLoaded(files: List<*>) {
        when (kind) {
            3 -> {
                // filterIsInstance drops nulls and entries of other types; for example, [doc,
                // null, "x"] becomes [doc].
                fragment.resultList = files.filterIsInstance<DataModel>()
                // What is shown is the view model's allDeviceFiles, not the filtered list.
                fragment.showResults(fragment.dataViewModel.allDeviceFiles)
            }
            else -> {
                fragment.showResults(files)
            }
        }
    }

    private fun onDocumentSelected(doc: DataModel) {
        when (kind) {
            6 -> {
                // A detached fragment returns here, with no ad shown and no document opened.
                val activity = fragment.activity ?: return
                // interstitialMode 1 goes through showInterstitial; any other mode goes through
                // showAdOrProceed.
                if (AppSettings.interstitialMode == 1) {
                    InterstitialAdManager.getInstance().showInterstitial(activity, OpenDocumentAction(activity, doc, fragment, 0))
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(activity, OpenDocumentAction(activity, doc, fragment, 1))
                }
            }
            else -> {
                val manager = fragment.activity?.supportFragmentManager ?: return
                val detailDialog = app.dialogs.FileInfoDialog.newInstance(Bundle().apply {
                    // The document goes into the dialog's arguments as a Serializable under the
                    // key "file".
                    putSerializable("file", doc)
                })
                detailDialog.show(manager, detailDialog.tag)
                // The fragment is set as the dialog's listener.
                detailDialog.listener = fragment
            }
        }
    }
}
