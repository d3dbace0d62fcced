/*
 * Receives one-argument callbacks from the document screen and routes each to the activity by
 * caseId. invoke casts the untyped value to the type its case expects. It then filters or reloads
 * the file list, stores a native ad and stops the loading shimmer, or acts on a tapped DataModel.
 * Case 3 starts a device file scan with a new instance using caseId 2, so the filter is applied
 * again once the files arrive.
 */
package app.search.tasks

import android.os.Bundle
import android.view.View
import app.ads.InterstitialAdManager
import config.AppSettings
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import kotlin.Function1
import kotlin.jvm.internal.Lambda

// One class serves several document screen callbacks; caseId selects which one runs.
class DocumentsSearchLambda(
    val activity: DocumentsActivity_search_module,
    private val caseId: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * List casts check only that the value is a List, while String and DataModel casts are checked
     * fully; a value of the wrong type throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        when (caseId) {
            0 -> onListLoaded(value as List<DataModel>)
            1 -> onListLoaded(value as List<DataModel>)
            2 -> onListLoaded(value as List<DataModel>)
            3 -> {
                val ctx = value as String
                this.activity
                    .getDataViewModel()
                    .retrieveFilesFormDevice(DocumentsSearchLambda(this.activity, 2))
            }
            4 -> onListLoaded(value as List<DataModel>)
            5 -> {
                this.activity.binding.nativeAdContainer.shimmerLayout.setVisibility(View.GONE)
                this.activity.binding.nativeAdContainer.shimmerLayout.stopShimmer()
                this.activity.nativeAd = value
            }
            6 -> handleModel(value as DataModel)
            7 -> handleModel(value as DataModel)
            8 -> onListLoaded(value as List<DataModel>)
            9 -> onListLoaded(value as List<DataModel>)
            else -> onListLoaded(value as List<DataModel>)
        }
    }

    /**
     * Cases 0 to 2 ignore the list and re-apply the filter. Case 4 loads the list it receives. Any
     * other id reloads the activity's own files field instead of the argument.
     */
    fun onListLoaded(files: List<DataModel>) {
        when (caseId) {
            0 -> DocumentsActivity_search_module.applyFileTypeFilter(this.activity)
            1 -> DocumentsActivity_search_module.applyFileTypeFilter(this.activity)
            2 -> DocumentsActivity_search_module.applyFileTypeFilter(this.activity)
            4 -> this.activity.loadFiles(files)
            8 -> this.activity.loadFiles(this.activity.files)
            9 -> this.activity.loadFiles(this.activity.files)
            else -> this.activity.loadFiles(this.activity.files)
        }
    }

    fun handleModel(model: DataModel) {
        // An adCounter of exactly 1 shows an interstitial with DocumentsResultAction mode 0; any
        // other value, including 2 or more, goes through showAdOrProceed with mode 1.
        if (caseId == 6) {
            app.util.ScreenUtils.ignoreTouches(this.activity, 1000L)
            if (AppSettings.adCounter == 1) {
                InterstitialAdManager.getInstance().showInterstitial(this.activity, DocumentsResultAction(
                    this.activity, model, 0
                )
                )
            } else {
                InterstitialAdManager.getInstance().showAdOrProceed(this.activity, DocumentsResultAction(
                    this.activity, model, 1
                )
                )
            }
        } else {
            // Other ids open the file info dialog with the model and isFromHome set to false; the
            // activity becomes refreshListener after show is called.
            val transaction = this.activity.supportFragmentManager
            val bundle = Bundle()
            bundle.putSerializable("file", model)
            bundle.putBoolean("isFromHome", false)
            val dialog = app.dialogs.FileInfoDialog.newInstance(bundle)
            dialog.show(transaction, dialog.getTag())
            dialog.refreshListener = this.activity
        }
    }
}
