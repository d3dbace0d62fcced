package app.logging

import android.util.Log

/** The app's debug log: what is passed is written under the tag "DebugLog"; a bare call marks a step. */
object DebugLog {
    @JvmStatic
    fun log(vararg values: Any?) {
        Log.d("DebugLog", values.joinToString(" "))
    }

    @JvmStatic
    fun trace() {
        Log.v("DebugLog", Throwable().stackTrace.getOrNull(1)?.toString() ?: "")
    }
}
