/*
 * Runnable with two unrelated jobs, chosen by the constructor used: one advances a progress bar by
 * a single step per run, the other runs one attempt of a sync job and reschedules it when needed.
 * The generic fields hold different objects per mode and run casts them back. In progress mode,
 * the counter and timer are shared with ProgressTimerTask, which creates one instance per tick.
 */
package app.search

import android.database.sqlite.SQLiteDatabaseLockedException
import android.net.ConnectivityManager
import android.os.SystemClock

import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.DashboardFragment_search_module

import app.callbacks.ActionDispatcher
import errors.ErrorHandler
import locking.SyncException
import persistence.DatabaseHelper
import scheduling.SyncRequest
import scheduling.SyncRetryScheduler
import app.metrics.SyncJob
import time.ClockSource

import java.util.Timer

import kotlin.jvm.internal.Ref

class TimedProgressRunnable : Runnable {
    /**
     * Mode 0 stores counter, timer and fragment in primary, secondary and target, with count as
     * the maximum. Mode 1 stores request, job and callback there, with count as the attempt
     * number. Any mode other than 0 runs the sync path.
     */
    val mode: Int
    val primary: Any
    val count: Int
    val secondary: Any
    val target: Any

    constructor(maxProgress: Int, fragment: DashboardFragment_search_module, timer: Timer, progress: Ref.IntRef) {
        mode = 0
        primary = progress
        count = maxProgress
        secondary = timer
        target = fragment
    }

    constructor(request: SyncRequest, job: SyncJob, attempt: Int, callback: Runnable) {
        mode = 1
        primary = request
        secondary = job
        count = attempt
        target = callback
    }

    override fun run() {
        when (mode) {
            0 -> {
                val progress = primary as Ref.IntRef
                val timer = secondary as Timer
                val fragment = target as DashboardFragment_search_module
                val current = progress.element
                // With count 3 and the counter at 0, runs show 1, 2 and 3; the fourth run sees 3
                // >= 3 and cancels the timer, so the bar never passes count.
                if (current >= count) {
                    timer.cancel()
                } else {
                    progress.element = current + 1
                    fragment.requireBinding().progressBar.progress = progress.element
                }
            }
            else -> {
                val request = primary as SyncRequest
                val job = secondary as SyncJob
                val callback = target as Runnable
                val scheduler = request.scheduler
                val guard = request.guard
                try {
                    val eventStore = request.eventStore
                    val actionDispatcher = ActionDispatcher(18, eventStore)
                    (guard as DatabaseHelper).runLocked(actionDispatcher)
                    val activeNetworkInfo = (request.context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                    val connected = activeNetworkInfo != null && activeNetworkInfo.isConnected
                    // A null active network also counts as offline.
                    if (!connected) {
                        // No network: reschedule the job inside a database transaction
                        val helper = guard as DatabaseHelper
                        val database = helper.openDatabase()
                        val errorHandler = ErrorHandler(12)
                        val clock = helper.clock as ClockSource
                        val start = clock.now()
                        // Each locked beginTransaction sleeps 50 ms and tries again; with
                        // lockTimeoutMs 1000, that is about 20 tries before the exception goes to
                        // errorHandler.
                        while (true) {
                            try {
                                database.beginTransaction()
                            } catch (e: SQLiteDatabaseLockedException) {
                                // Retry while the database is locked until the timeout passes
                                if (clock.now() < helper.config.lockTimeoutMs + start) {
                                    SystemClock.sleep(50L)
                                    continue
                                }
                                errorHandler.apply(e)
                            }
                            // When offline, the same job is queued under the next attempt number
                            // (attempt 2 becomes 3), and the run ends without uploading.
                            val nextAttempt = count + 1
                            try {
                                (scheduler as SyncRetryScheduler).schedule(job, nextAttempt, false)
                                database.setTransactionSuccessful()
                            } finally {
                                database.endTransaction()
                            }
                            // This return still passes through the outer finally, so the callback
                            // runs here too.
                            return
                        }
                    }
                    // When online, the upload uses the current attempt number; a SyncException
                    // anywhere in this try reschedules the job with count + 1.
                    request.performUpload(job, count)
                } catch (e: SyncException) {
                    (scheduler as SyncRetryScheduler).schedule(job, count + 1, false)
                } finally {
                    // Runs after the upload, after a reschedule and after the offline return;
                    // exceptions other than SyncException still propagate once it finishes.
                    callback.run()
                }
            }
        }
    }
}
