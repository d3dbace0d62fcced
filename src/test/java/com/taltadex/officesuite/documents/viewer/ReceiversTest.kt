/*
 * Sends real broadcasts to the receivers that the manifest registers and checks what they change.
 * A mounted volume joins appInitializer's roots, sets AppSettings.refreshRequired, and shows up in
 * the file manager's root list. A package install also refreshes the roots. A connectivity change
 * sets NetworkChangeReceiver.isConnected both ways. Root updates are awaited by polling against a
 * deadline.
 */
package com.taltadex.officesuite.documents.viewer

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.os.storage.StorageManager
import android.view.View
import app.fileactions.FileEntry
import com.taltadex.officesuite.documents.viewer.reader_activity.All_File_Doc_Reader
import config.AppSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    /**
     * Cast to App to reach appInitializer.
     */
    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun mediaMountedShowsTheVolumeAmongTheFileManagersRoots() {
        val deadline = System.currentTimeMillis() + 10_000
        // until polls every 10 ms and drains the main looper each time. It simply stops at the
        // shared 10 s deadline, and the assertions after it decide whether the test passes.
        fun until(done: () -> Boolean) { while (!done() && System.currentTimeMillis() < deadline) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() } }
        val manager = Robolectric.buildActivity(All_File_Doc_Reader::class.java).setup().get()
        // Waits for the file manager's first listing to finish before the volume is added.
        until { manager.contentView!!.visibility == View.VISIBLE }
        val usb = File(app.cacheDir, "usb1").apply { mkdirs() }
        // A mounted volume backed by a cache folder and labelled USB drive; the StorageManager
        // shadow then reports it among the volumes.
        val volume = StorageVolumeBuilder("usb1", usb, "USB drive", android.os.Process.myUserHandle(), "mounted").build()
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(volume)
        // Cleared first, so the assertion below shows that the broadcast set it.
        AppSettings.refreshRequired = false
        // Robolectric registers the manifest's receivers with their actions only, so the broadcast carries no file: uri.
        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_MOUNTED))
        until { usb in app.appInitializer.roots }
        assertTrue(AppSettings.refreshRequired)

        manager.onBackPressed() // from the storage's folder up to its roots
        // Names are read from the adapter's FileEntry items, afresh on each poll.
        val listed = { (manager.filesAdapter.items as List<*>).map { (it as FileEntry).name } }
        until { listed() == listOf("Internal storage", "USB drive") }
        // Internal storage comes first, then the new volume under its label.
        assertEquals(listOf("Internal storage", "USB drive"), listed())
    }

    @Test
    fun packageAddedRefreshesTheRoots() {
        val usb = File(app.cacheDir, "usb0").apply { mkdirs() }
        val volume = StorageVolumeBuilder("usb0", usb, "USB drive", android.os.Process.myUserHandle(), "mounted").build()
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(volume)

        // Any package URI serves; the expected effect is a roots refresh that picks up usb0.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.reader")))
        shadowOf(Looper.getMainLooper()).idle()

        val deadline = System.currentTimeMillis() + 5000
        // This wait sleeps without draining the looper, so the refresh must finish during the idle
        // above or on another thread.
        while (usb !in app.appInitializer.roots && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(usb in app.appInitializer.roots)
    }

    @Test
    fun connectivityChangeUpdatesTheState() {
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val change = Intent("android.net.conn.CONNECTIVITY_CHANGE")

        // A connected Wi-Fi network as the active one makes isConnected true.
        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        app.sendBroadcast(change)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(NetworkChangeReceiver.isConnected)

        // No active network at all, which makes isConnected false.
        cm.setActiveNetworkInfo(null)
        app.sendBroadcast(change)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(NetworkChangeReceiver.isConnected)
    }

}
