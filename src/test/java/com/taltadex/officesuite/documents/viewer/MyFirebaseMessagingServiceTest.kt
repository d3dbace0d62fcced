/*
 * Starts the messaging service with an intent whose gcm.n.title and gcm.n.body extras carry a
 * notification message. It checks that exactly one notification is posted, on the
 * Default_Channel_ID channel, which must also have been created. The notification must carry that
 * title and text, and its tap intent must open the splash screen.
 */
package com.taltadex.officesuite.documents.viewer

import android.app.NotificationManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    @Test
    fun messageShowsNotificationThatOpensTheApp() {
        val message = Intent().putExtra("gcm.n.title", "New tools").putExtra("gcm.n.body", "Open the app to see them")
        // startCommand, with flags 0 and start id 1, hands the intent to the service.
        Robolectric.buildService(MyFirebaseMessagingService::class.java, message).create().startCommand(0, 1)

        val app = RuntimeEnvironment.getApplication()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(1, manager.size())
        val notification = manager.getNotification(0)
        assertEquals("Default_Channel_ID", notification.channelId)
        assertTrue(manager.notificationChannels.any { it.id == "Default_Channel_ID" })
        assertEquals("New tools", shadowOf(notification).contentTitle)
        assertEquals("Open the app to see them", shadowOf(notification).contentText)
        // The expected class name is built from App's package, so the splash activity must sit in
        // a subpackage of it.
        val packageName = App::class.java.packageName
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals("$packageName.file_explorer_module.explorer_module_activities.Latest_M_SplashScreenActivity_search_module", opened.component!!.className)
    }
}
