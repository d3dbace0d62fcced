package app.callbacks

import popup.PopupCallbacks

/** The popups' default dismiss action, under the name some callers use: PopupCallbacks.DEFAULT. */
object ClickFailureHandler {
    @JvmField val defaultInstance: () -> Unit = PopupCallbacks.DEFAULT
}
