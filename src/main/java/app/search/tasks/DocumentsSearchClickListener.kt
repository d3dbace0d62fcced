/*
 * Handles clicks on the document screen. caseId 0 starts system speech recognition, 3 goes back, 4
 * opens a sort popup, and every other value switches the file-type tab. Each tab case reads one
 * file list from the activity's data view model and the activity's selectedTab. It then either
 * returns or passes a FileTypeLoader (or, on one empty-list path, a DocumentLoadLambda) to the
 * InterstitialAdManager instance, through showAdOrProceed or showInterstitial. The global
 * AppSettings.adCounter, read at click time, decides which of those two calls runs and so which
 * loader id is used.
 */
package app.search.tasks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import app.ads.InterstitialAdManager
import popup.PopupCallbacks as ClickFailureHandler
import config.AppSettings
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module

// One class serves all document screen buttons; caseId selects which button it handles.
class DocumentsSearchClickListener(private val activity: DocumentsActivity_search_module, private val caseId: Int) :
    View.OnClickListener {

    /**
     * No code follows the when, so an early return inside a branch ends the click with nothing
     * done.
     */
    override fun onClick(v: View?) {
        when (caseId) {
            0 -> {
                // Builds a free-form recognition request with British English and a prompt;
                // Android delivers the result to the activity's onActivityResult under request
                // code 1, so the activity has to handle that code to get the text.
                val speechRecognizerIntent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                speechRecognizerIntent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                speechRecognizerIntent.putExtra("android.speech.extra.LANGUAGE", "en-GB")
                speechRecognizerIntent.putExtra("android.speech.extra.PROMPT", "Speak now!")
                try {
                    this.activity.startActivityForResult(speechRecognizerIntent, 1)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    app.util.ScreenUtils.showSnackbar(
                        this.activity.binding.root,
                        "Your device does not support STT."
                    )
                }
            }
            1 -> {
                // Every tab case follows this pattern. The outer test passes when the list is
                // empty or this tab is already selected. The inner check returns on an
                // already-selected tab, so a reclick does nothing, and only the empty-list case
                // runs loader 21. A non-empty list runs loader 19 when adCounter is at least 1,
                // otherwise loader 20.
                if (this.activity.getDataViewModel().getZipFiles().size <= 0 || this.activity.selectedTab == 7) {
                    if (this.activity.selectedTab == 7) {
                        return
                    }
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, FileTypeLoader(this.activity, 21))
                } else if (AppSettings.adCounter >= 1) {
                    InterstitialAdManager.getInstance().showInterstitial(this.activity, FileTypeLoader(this.activity, 19))
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, FileTypeLoader(this.activity, 20))
                }
            }
            2 -> {
                // Same pattern for selectedTab 8 with loaders 22 to 24. Here the empty-list path
                // also sets adCounter to 1 first, so a later click on a non-empty tab takes the
                // showInterstitial branch.
                if (this.activity.getDataViewModel().getSevenZipFiles().size <= 0 || this.activity.selectedTab == 8) {
                    if (this.activity.selectedTab == 8) {
                        return
                    }
                    AppSettings.adCounter = 1
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, FileTypeLoader(this.activity, 24))
                } else if (AppSettings.adCounter >= 1) {
                    InterstitialAdManager.getInstance().showInterstitial(this.activity, FileTypeLoader(this.activity, 22))
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, FileTypeLoader(this.activity, 23))
                }
            }
            // Calls the activity's back handling directly, so the button acts like a system back
            // press.
            3 -> this.activity.onBackPressed()
            4 -> {
                // Passes 500L to ignoreTouches before the popup opens; the popup anchors to the
                // clicked view and reports choices to a SortOptionListener with id 0, using the
                // default failure handler.
                app.util.ScreenUtils.ignoreTouches(this.activity, 500L)
                app.util.DocumentListUtils.showSortPopup(
                    this.activity,
                    v!!,
                    SortOptionListener(0, this.activity),
                    ClickFailureHandler.DEFAULT
                )
            }
            5 -> {
                // Example: the PDF list has 3 files, selectedTab is 2 and adCounter is 0. The
                // outer test is false and adCounter is below 1, so showAdOrProceed runs
                // FileTypeLoader 26. With an empty list and selectedTab 0, the click returns.
                if (this.activity.getDataViewModel().getPdfFiles().size <= 0 || this.activity.selectedTab == 0) {
                    if (this.activity.selectedTab == 0) {
                        return
                    }
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, FileTypeLoader(this.activity, 27))
                } else if (AppSettings.adCounter >= 1) {
                    InterstitialAdManager.getInstance().showInterstitial(this.activity, FileTypeLoader(this.activity, 25))
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, FileTypeLoader(this.activity, 26))
                }
            }
            6 -> {
                if (this.activity.getDataViewModel().getDocFiles().size <= 0 || this.activity.selectedTab == 1) {
                    if (this.activity.selectedTab == 1) {
                        return
                    }
                    // Only this tab case uses a DocumentLoadLambda (id 0) on its empty-list path;
                    // its other two paths use FileTypeLoader 28 and 29.
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, DocumentLoadLambda(this.activity, 0))
                } else if (AppSettings.adCounter >= 1) {
                    InterstitialAdManager.getInstance().showInterstitial(this.activity, FileTypeLoader(this.activity, 28))
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, FileTypeLoader(this.activity, 29))
                }
            }
            7 -> {
                if (this.activity.getDataViewModel().getPptFiles().size <= 0 || this.activity.selectedTab == 2) {
                    if (this.activity.selectedTab == 2) {
                        return
                    }
                    // Tab 2 uses loaders 4 to 6 in the shared order: interstitial path lowest,
                    // then proceed, then empty list.
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, FileTypeLoader(this.activity, 6))
                } else if (AppSettings.adCounter >= 1) {
                    InterstitialAdManager.getInstance().showInterstitial(this.activity, FileTypeLoader(this.activity, 4))
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, FileTypeLoader(this.activity, 5))
                }
            }
            8 -> {
                if (this.activity.getDataViewModel().getExcelFiles().size <= 0 || this.activity.selectedTab == 3) {
                    if (this.activity.selectedTab == 3) {
                        return
                    }
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, FileTypeLoader(this.activity, 9))
                } else if (AppSettings.adCounter >= 1) {
                    InterstitialAdManager.getInstance().showInterstitial(this.activity, FileTypeLoader(this.activity, 7))
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, FileTypeLoader(this.activity, 8))
                }
            }
            9 -> {
                if (this.activity.getDataViewModel().getRtfFiles().size <= 0 || this.activity.selectedTab == 4) {
                    if (this.activity.selectedTab == 4) {
                        return
                    }
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, FileTypeLoader(this.activity, 12))
                } else if (AppSettings.adCounter >= 1) {
                    InterstitialAdManager.getInstance().showInterstitial(this.activity, FileTypeLoader(this.activity, 10))
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, FileTypeLoader(this.activity, 11))
                }
            }
            10 -> {
                if (this.activity.getDataViewModel().getTextFiles().size <= 0 || this.activity.selectedTab == 5) {
                    if (this.activity.selectedTab == 5) {
                        return
                    }
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, FileTypeLoader(this.activity, 15))
                } else if (AppSettings.adCounter >= 1) {
                    InterstitialAdManager.getInstance().showInterstitial(this.activity, FileTypeLoader(this.activity, 13))
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, FileTypeLoader(this.activity, 14))
                }
            }
            else -> {
                // Catches caseId 11 and any value not matched above, including negatives, so an
                // unexpected caseId acts as the tab 6 button with loaders 16 to 18.
                if (this.activity.getDataViewModel().getRarFiles().size <= 0 || this.activity.selectedTab == 6) {
                    if (this.activity.selectedTab == 6) {
                        return
                    }
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, FileTypeLoader(this.activity, 18))
                } else if (AppSettings.adCounter >= 1) {
                    InterstitialAdManager.getInstance().showInterstitial(this.activity, FileTypeLoader(this.activity, 16))
                } else {
                    InterstitialAdManager.getInstance().showAdOrProceed(this.activity, FileTypeLoader(this.activity, 17))
                }
            }
        }
    }
}
