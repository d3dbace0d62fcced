/*
 * Click handler for the search screen: mode 0 opens a sort popup, and any other mode starts speech
 * recognition for the query.
 */
package app.search

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module

import app.search.tasks.SortOptionListener
import popup.PopupCallbacks

class SearchClickListener(
    val fragment: SearchFragment_search_module,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val activity = fragment.activity
                if (activity != null) {
                    // Asks ScreenUtils to ignore touches for 500 ms before the popup is shown.
                    app.util.ScreenUtils.ignoreTouches(activity, 500L)
                }
                // Unlike the null check above, this cast throws if the fragment has no activity or
                // its activity is not an AppCompatActivity.
                val appCompatActivity = fragment.activity as AppCompatActivity
                app.util.DocumentListUtils.showSortPopup(appCompatActivity, view, SortOptionListener(4, fragment), PopupCallbacks.DEFAULT)
            }
            else -> {
                // Start voice input for the search query
                val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form")
                intent.putExtra("android.speech.extra.LANGUAGE", "en-GB")
                intent.putExtra("android.speech.extra.PROMPT", "Speak now!")
                try {
                    // The recognized text comes back to the fragment's onActivityResult with
                    // request code 1.
                    fragment.startActivityForResult(intent, 1)
                } catch (e: ActivityNotFoundException) {
                    // No app on the device handles the speech intent, so a snackbar on the
                    // fragment's root view reports it instead of letting the exception escape.
                    e.printStackTrace()
                    val root = fragment.requireBinding().root
                    app.util.ScreenUtils.showSnackbar(root, "Your device does not support STT.")
                }
            }
        }
    }
}
