/*
 * Handles a button click on the search activity in one of two ways chosen at construction. The
 * sort path briefly blocks touches, then opens the sort popup anchored at the clicked view. The
 * speech path asks the system recognizer for free-form speech in British English, with a spoken
 * prompt.
 */
package app.search.tasks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.SearchActivity
import popup.PopupCallbacks as PopupConfig

/**
 * Kind 0 hands the click to DocumentListUtils.showSortPopup with a kind-2 SortOptionListener. Any other kind starts speech
 * recognition.
 */
class SpeechButtonClickListener(private val activity: SearchActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                app.util.ScreenUtils.ignoreTouches(activity, 500L)
                app.util.DocumentListUtils.showSortPopup(activity, view, SortOptionListener(2, activity), PopupConfig.DEFAULT)
            }
            else -> {
                val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                intent.putExtra("android.speech.extra.LANGUAGE", "en-GB")
                intent.putExtra("android.speech.extra.PROMPT", "Speak now!")
                // startActivityForResult throws ActivityNotFoundException when no installed app
                // handles the recognize-speech action. The catch logs it and shows a snackbar
                // instead of crashing. Any recognized text comes back to the activity under
                // request code 1.
                try {
                    activity.startActivityForResult(intent, 1)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                    app.util.ScreenUtils.showSnackbar(activity.binding.root, "Your device does not support STT.")
                }
            }
        }
    }
}
