package app.hometabs

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.ads.InterstitialAdManager
import config.AppSettings
import app.dialogs.FileInfoDialog
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

/** Handles clicks on a document, either opening an ad-backed flow or showing details. */
class DocumentClickHandler private constructor(
    private val mode: Int,
    private val activity: FragmentActivity,
    private val fragment: RecentFilesFragment
) : (DataModel) -> Unit {

    /** Shows the details dialog for the clicked document. */
    constructor(activity: FragmentActivity, fragment: RecentFilesFragment) : this(1, activity, fragment)

    /** Opens the clicked document after an ad. */
    constructor(fragment: RecentFilesFragment, activity: FragmentActivity) : this(0, activity, fragment)

    /**
     * The constructor's argument order picks the mode: (fragment, activity) opens the document,
     * (activity, fragment) shows details.
     */
    override fun invoke(model: DataModel) {
        when (mode) {
            // With outdatedValue 1 the interstitial is requested outright; otherwise
            // showAdOrProceed decides. Either way the document opens through OpenRecentDocumentAction.
            0 -> if (AppSettings.outdatedValue == 1) {
                val interstitialAd = InterstitialAdManager.getInstance()
                interstitialAd.showInterstitial(activity, OpenRecentDocumentAction(activity, model, fragment, 0))
            } else {
                val interstitialAdManager = InterstitialAdManager.getInstance()
                interstitialAdManager.showAdOrProceed(activity, OpenRecentDocumentAction(activity, model, fragment, 1))
            }
            else -> {
                val supportFragmentManager = activity.supportFragmentManager
                val bundle = Bundle()
                bundle.putSerializable("file", model)
                val dialog: FileInfoDialog = FileInfoDialog.newInstance(bundle)
                dialog.show(supportFragmentManager, dialog.tag)
                // show() commits its transaction asynchronously, so this listener is set before
                // the dialog is created.
                dialog.listener = fragment
            }
        }
    }
}
