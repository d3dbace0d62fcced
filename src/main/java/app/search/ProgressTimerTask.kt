/*
 * Timer task that posts one TimedProgressRunnable step to the fragment's UI thread on each tick,
 * sharing the counter and timer so that step can stop the timer. Without an activity, a tick does
 * nothing and the timer keeps firing.
 */
package app.search

import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.DashboardFragment_search_module

import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.internal.Ref

class ProgressTimerTask(
    val maxProgress: Int,
    val fragment: DashboardFragment_search_module,
    val timer: Timer,
    val progress: Ref.IntRef
) : TimerTask() {

    override fun run() {
        val activity = fragment.activity
        if (activity != null) {
            // Progress bar updates must run on the UI thread
            activity.runOnUiThread(TimedProgressRunnable(maxProgress, fragment, timer, progress))
        }
    }
}
