package tasks

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Posted on a dialog's text field (kind 16): shows the keyboard for it. */
class ShowKeyboardRunnable(private val kind: Int, private val view: View, private val activity: Activity) : Runnable {
    override fun run() {
        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
