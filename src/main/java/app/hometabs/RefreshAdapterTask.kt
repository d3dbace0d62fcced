/*
 * Pushes items into the fragment's adapter using AppSettings.sortKey; in merge mode the flag
 * passed is false, otherwise it reflects whether a network is connected or connecting.
 */
package app.hometabs

import android.net.ConnectivityManager
import config.AppSettings
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel

suspend fun refreshAdapterTask(fragment: RecentFilesFragment, items: List<DataModel>, isFromCache: Boolean) {
    if (fragment.moduleType == "merge") {
        fragment.adapter.updateItems(items, false, AppSettings.sortKey, null)
    } else {
        val context = fragment.context
        // When the fragment has no context, the adapter is left unchanged.
        if (context != null) {
            val cm = context.getSystemService("connectivity") as ConnectivityManager
            val network = cm.activeNetworkInfo
            // A null active network counts as not connected.
            val connected = network != null && network.isConnectedOrConnecting
            // accessed only for its side effect
            fragment.utilsViewModel
            fragment.adapter.updateItems(items, connected, AppSettings.sortKey, null)
        }
    }
}
