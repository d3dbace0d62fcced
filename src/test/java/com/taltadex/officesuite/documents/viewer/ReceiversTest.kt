package com.taltadex.officesuite.documents.viewer

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.os.storage.StorageManager
import config.AppSettings
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.StorageVolumeBuilder
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReceiversTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @Test
    fun mediaMountedMakesTheListsReload() {
        AppSettings.refreshRequired = false
        // Robolectric registers the manifest's receivers with their actions only, so the broadcast carries no file: uri.
        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_MOUNTED))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppSettings.refreshRequired)
    }

    @Test
    fun packageAddedRefreshesTheRoots() {
        val usb = File(app.cacheDir, "usb0").apply { mkdirs() }
        val volume = StorageVolumeBuilder("usb0", usb, "USB drive", android.os.Process.myUserHandle(), "mounted").build()
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(volume)

        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.reader")))
        shadowOf(Looper.getMainLooper()).idle()

        val deadline = System.currentTimeMillis() + 5000
        while (usb !in app.appInitializer.roots && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertTrue(usb in app.appInitializer.roots)
    }

    @Test
    fun connectivityChangeUpdatesTheState() {
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val change = Intent("android.net.conn.CONNECTIVITY_CHANGE")

        cm.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        app.sendBroadcast(change)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(NetworkChangeReceiver.isConnected)

        cm.setActiveNetworkInfo(null)
        app.sendBroadcast(change)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(NetworkChangeReceiver.isConnected)
    }

}
