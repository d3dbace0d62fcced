package com.bumptech.glide

import android.content.Context

/** The app's list native-ad request (R8 put it in Glide's package). No ad SDK answers here, so every request ends at once with no ad. */
object f_2 {
    fun l(context: Context, label: String, type: Int, adUnitId: String, viewType: Int, onResult: (Any?) -> Unit) {
        onResult(null)
    }
}
