/*
 * Keeps a process-wide flag telling whether the active network is connected, rewritten on every
 * broadcast this receiver gets.
 */
package com.taltadex.officesuite.documents.viewer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/** Follows the device's connectivity changes, registered by App for the whole process. */
class NetworkChangeReceiver : BroadcastReceiver() {
    companion object {
        /**
         * Volatile, so a read on another thread sees the last write from onReceive.
         */
        @Volatile
        var isConnected = false
            private set
    }

    override fun onReceive(context: Context, intent: Intent) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        isConnected = cm.activeNetworkInfo?.isConnected == true
    }
}
