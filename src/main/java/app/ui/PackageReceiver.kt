package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.taltadex.officesuite.documents.viewer.App

/** Refreshes the storage roots when packages change or the device's locale changes. */
class PackageReceiver(private val app: App) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        app.appInitializer.initialize()
    }
}
