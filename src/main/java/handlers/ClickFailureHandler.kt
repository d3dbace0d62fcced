package handlers

import android.util.Log

/** The handler screens give their popups for a failure: it is logged and the screen goes on. */
class ClickFailureHandler private constructor() : (Any?) -> Unit {
    override fun invoke(error: Any?) {
        Log.w("ClickFailureHandler", "popup failed: $error")
    }

    companion object {
        @JvmField
        val INSTANCE = ClickFailureHandler()

        @JvmField
        val DEFAULT = INSTANCE
    }
}
