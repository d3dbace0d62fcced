/*
 * Receives one-argument callbacks from the search screen and routes them to the activity by
 * caseId. invoke casts the value and hands it to a helper that starts or retries a search, stores
 * ad data, shows a result list, or acts on a tapped DataModel. Case 4 requests device files with a
 * new instance using caseId 3. That instance stores the received list in items and then shows the
 * view model's full device file list.
 */
package app.search.tasks

import android.os.Bundle
import android.view.View
import app.ads.InterstitialAdManager
import config.AppSettings
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.SearchActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import kotlin.Function1
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// One class serves several search screen callbacks; caseId selects which one runs.
class SearchActionLambda(@JvmField val activity: SearchActivity, private val caseId: Int) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (caseId) {
            // Casting to String makes Kotlin pick the invoke(String) overload below, so this call
            // does not recurse into this method.
            0 -> invoke(value as String)
            1 -> invoke(value as String)
            2 -> updateItem(value)
            3 -> onListReceived(value as List<*>)
            4 -> {
                val isReady = value as Boolean
                // The value is only cast, so a non-Boolean throws before the scan starts.
                this.activity.getDataViewModel().retrieveFilesFormDevice(SearchActionLambda(
                    this.activity, 3
                )
                )
            }
            5 -> updateItem(value)
            6 -> handleModel(value as DataModel)
            7 -> handleModel(value as DataModel)
            8 -> onListReceived(value as List<*>)
            9 -> onListReceived(value as List<*>)
            else -> onListReceived(value as List<*>)
        }
    }

    /**
     * Case 0 ignores the query and starts a search on the main thread; case 1 passes it to
     * retryAction, if set, and shows it in a toast.
     */
    fun invoke(query: String) {
        if (caseId == 0) {
            GlobalScope.launch(Dispatchers.Main) {
                SearchActivitySearchCoroutine(activity).run()
            }
        } else {
            this.activity.retryAction?.invoke(query as Any)
            app.util.ScreenUtils.showToast(
                this.activity,
                query.toString()
            )
        }
    }

    /**
     * Both paths store the value in adParams; ids other than 2 also hide and stop the shimmer.
     */
    fun updateItem(item: Any?) {
        if (caseId == 2) {
            this.activity.adParams = item
        } else {
            this.activity.adParams = item
            this.activity.binding.nativeAdContainer.shimmerLayout.setVisibility(View.GONE)
            this.activity.binding.nativeAdContainer.shimmerLayout.stopShimmer()
        }
    }

    fun onListReceived(files: List<*>) {
        if (caseId == 3) {
            // The cast makes this same list object the items field, so later changes made through
            // items change it too.
            this.activity.items = files as MutableList<DataModel>
            SearchActivity.showResults(
                this.activity,
                this.activity.getDataViewModel().getAllDeviceFiles()
            )
        } else {
            SearchActivity.showResults(this.activity, files)
        }
    }

    fun handleModel(model: DataModel) {
        if (caseId == 6) {
            // Same ad choice as the document screen: an adCounter of exactly 1 sends
            // SearchResultAction mode 0 through showInterstitial, and any other value sends mode 1
            // through showAdOrProceed.
            if (AppSettings.adCounter == 1) {
                InterstitialAdManager.getInstance().showInterstitial(this.activity, SearchResultAction(this.activity, model, 0))
            } else {
                InterstitialAdManager.getInstance().showAdOrProceed(this.activity, SearchResultAction(this.activity, model, 1))
            }
        } else {
            // Unlike the document screen, this bundle carries no isFromHome flag.
            val transaction = this.activity.supportFragmentManager
            val bundle = Bundle()
            bundle.putSerializable("file", model)
            val dialog = app.dialogs.FileInfoDialog.newInstance(bundle)
            dialog.show(transaction, dialog.getTag())
            dialog.refreshListener = this.activity
        }
    }
}
