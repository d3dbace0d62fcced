/*
 * Checks that the interstitial gate never blocks the work it guards. When the ad request fails,
 * showInterstitial still runs its job, and a later showAdOrProceed runs its job right away.
 */
package app.ads

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialAdManagerTest {

    @Test
    fun gateRunsTheJobWhenNoAdLoads() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val ran = mutableListOf<String>()
        val manager = InterstitialAdManager.getInstance()

        manager.showInterstitial(activity) { ran += "open" }
        // The static loading flag is already set on return, before the main looper has run.
        assertTrue(InterstitialAdManager.isAdLoading)
        // Draining the main looper lets the load result arrive.
        shadowOf(Looper.getMainLooper()).idle()
        // The request failed: nothing is held and the next gate may request again; it too goes on at once.
        assertNull(manager.interstitialAd)
        assertFalse(InterstitialAdManager.isAdLoading)
        manager.showAdOrProceed(activity) { ran += "tools" }

        // The first job ran once, despite the failure, and before the second.
        assertEquals(listOf("open", "tools"), ran)
    }
}
