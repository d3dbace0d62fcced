/*
 * Routes many unrelated callbacks through one class: each ActionDispatcher is built with an
 * integer kind and a target object, and each interface method switches on kind and casts target to
 * the type that branch needs. Results from the all-files storage prompt call the target screen's
 * grant or deny handler, and one kind restarts the host activity instead. apply either posts a
 * gzipped JSON upload over HttpURLConnection and turns the reply into an UploadResponse, or groups
 * cursor rows into a map. execute runs event-store transactions, then unwraps a finished task's
 * Bundle, onComplete finishes intents or futures, and onConsentGathered starts ad loading at most
 * once per screen.
 */
package app.callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import adinit.AdsInitListener
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.util.Log
import android.view.View
import builders.MetricsBuilder
import checks.StateChecks
import clock.TimeSource
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DocumentsActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_PermissionActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_SplashScreenActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.SearchActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_ui.DocumentsFragment_search_module
import com.taltadex.officesuite.documents.viewer.reader_activity.External_opener_PDF
import com.taltadex.officesuite.documents.viewer.reader_activity.External_opener_PPT
import com.taltadex.officesuite.documents.viewer.reader_activity.External_opener_execl
import com.taltadex.officesuite.documents.viewer.reader_activity.External_opener_word
import com.taltadex.officesuite.documents.viewer.reader_activity.Main_Reader
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module
import com.google.android.gms.ads.MobileAds
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener
import consent.ConsentGatheringListener
import consentform.ConsentFormError
import contentinfo.ContentBuilder
import contentinfo.LegacyContentBuilder
import contentinfo.PlatformContentBuilder
import contentinfo.ViewContentHelper
import contexts.DeliveryContext
import cursorfunctions.CursorFunction
import encoding.EncodingException
import app.search.tasks.PermissionGateAction
import guard.GuardedWork
import healthmetrics.ClientMetricsReport
import imecontent.ImeContent
import imecontentimpl.ImeContentSource
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import messaging.IntentRequest
import messaging.WakefulIntents
import app.pdfreader.ActivityHost
import persistence.CleanUpOperation
import persistence.EventMetadata
import persistence.SqlEventStore
import persistence.StoreFunction
import persistence.StoreOperation
import queries.StoreQuery
import scheduling.ContextScheduler
import scheduling.EventUploader
import scheduling.WorkSetup
import tasks.PendingTask
import tasks.TaskCompleteListener
import tasks.TaskContinuation
import tasks.TaskExecutionException
import transport.EncodedRequest
import transport.UploadRequest
import transport.UploadResponse
import transportmodel.LogResponse

/**
 * The pair (kind, target) must match: every branch casts target unchecked, so a kind paired with
 * the wrong target type throws ClassCastException when the callback fires, not when the dispatcher
 * is built. Kinds not listed in a method fall into that method's else branch, so any unexpected
 * kind is treated as the else case's target type.
 */
class ActionDispatcher(
    val kind: Int,
    val target: Any?
) : ActivityResultCallback<ActivityResult>,
        ConsentGatheringListener,
        PermissionRequestErrorListener,
        GuardedWork,
        StoreFunction,
        TaskContinuation, TaskCompleteListener {

    /**
     * Receives the result of a launched activity; every branch except kind 9 ignores the result
     * code and asks the platform whether all-files access is now held, so a user who grants access
     * and presses back still counts as granted.
     */
    public override fun onActivityResult(value: ActivityResult) {
        when (kind) {
            // Kinds 3, 4, 6 and 7 share the same shape and differ only in the target type and, for
            // 4, in saving the grant; the deny path runs the screen's denied handler first and
            // then shows the toast.
            3 -> {
                (target as DocumentsActivity_search_module).let { screen ->
                    val activityResult = value as ActivityResult
                    // The launcher result is not used; all-files access is checked directly.
                    screen.utilsViewModel

                    // isExternalStorageManager exists only on API 30 and later, so this path
                    // assumes the prompt was launched only on such devices.
                    if (Environment.isExternalStorageManager()) {
                        screen.onPermissionGranted?.invoke()
                    } else {
                        screen.onPermissionDenied?.invoke()
                        app.util.ScreenUtils.showToast(screen, "Permission must required to retrieve files")
                    }
                }
            }
            // Target is the permission screen; unlike kind 3 it also writes the global grant flag
            // before notifying the screen.
            4 -> {
                (target as Latest_M_PermissionActivity_search_module).let { screen ->
                    val activityResult = value as ActivityResult
                    screen.utilsViewModel

                    if (Environment.isExternalStorageManager()) {
                        // Only this kind records the grant in AppSettings. It is set
                        // before the callback runs so the callback already sees it.
                        config.AppSettings.permissionGranted = true
                        screen.onPermissionGranted?.invoke()
                    } else {
                        screen.onPermissionDenied?.invoke()
                        app.util.ScreenUtils.showToast(screen, "Permission must required to retrieve files")
                    }
                }
            }
            // Same grant or deny check as kind 3, for the search activity.
            6 -> {
                (target as SearchActivity).let { screen ->
                    val activityResult = value as ActivityResult
                    screen.utilsViewModel

                    if (Environment.isExternalStorageManager()) {
                        screen.onPermissionGranted?.invoke()
                    } else {
                        screen.onPermissionDenied?.invoke()
                        app.util.ScreenUtils.showToast(screen, "Permission must required to retrieve files")
                    }
                }
            }
            // A fragment is not a Context, so the toast uses the hosting activity; requireActivity
            // throws if the fragment is detached when the result arrives.
            7 -> {
                (target as DocumentsFragment_search_module).let { screen ->
                    val activityResult = value as ActivityResult
                    screen.utilsViewModel

                    if (Environment.isExternalStorageManager()) {
                        screen.onPermissionGranted?.invoke()
                    } else {
                        screen.onPermissionDenied?.invoke()
                        // Fetched only on the denied path, so a detached fragment whose access was
                        // granted never reaches requireActivity.
                        val activity = screen.requireActivity()
                        app.util.ScreenUtils.showToast(activity, "Permission must required to retrieve files")
                    }
                }
            }
            // Target is the host activity; no storage check is made here, only the result code
            // decides.
            9 -> {
                (target as ActivityHost).let { self ->
                    val it = value as ActivityResult
                    // Only RESULT_OK acts: the host starts again from its own intent. Any other
                    // result leaves the host open.
                    if (it.resultCode == Activity.RESULT_OK) {
                        // Relaunching with the same intent before finish keeps the original extras
                        // and action, so the new instance starts in the same state the old one was
                        // asked for.
                        self.startActivity(self.intent)
                        self.finish()
                    }
                }
            }
            else -> {
                (target as SearchFragment_search_module).let { screen ->
                    val activityResult = value as ActivityResult
                    screen.utilsViewModel

                    if (Environment.isExternalStorageManager()) {
                        screen.onPermissionGranted?.invoke()
                    } else {
                        screen.onPermissionDenied?.invoke()
                        // Unlike kind 7, a fragment without a context skips the toast silently
                        // rather than throwing.
                        screen.context?.let {
                            app.util.ScreenUtils.showToast(it, "Permission must required to retrieve files")
                        }
                    }
                }
            }
        }
    }

    /**
     * Dual-purpose function: kind 17 sends one encoded upload and returns an UploadResponse, every
     * other kind folds cursor rows into the target map and returns null, leaving the result in the
     * map.
     */
    public override fun apply(value: Any?): Any? {
        when (kind) {
            17 -> {
                val request: UploadRequest = target as UploadRequest
                val input: EncodedRequest = value as EncodedRequest

                // The connection is opened from input.url below, so this local only feeds the log
                // line.
                var url: URL = input.url
                val tag = PermissionGateAction.createTag("CctTransportBackend")
                if (Log.isLoggable(tag, Log.INFO)) {
                    Log.i(tag, String.format("Making request to: %s", url))
                }
                val connection: HttpURLConnection = input.url.openConnection() as HttpURLConnection
                // Connect timeout is fixed at 30000 ms (30 s); the read timeout comes from the
                // request, so each UploadRequest can allow a longer wait for the reply.
                connection.connectTimeout = 30000
                connection.readTimeout = request.readTimeout
                connection.doOutput = true
                // Redirects are not followed here; 301, 302 and 307 are returned to the caller
                // with the Location URL so it can decide whether to resend the body there.
                connection.instanceFollowRedirects = false
                connection.requestMethod = "POST"

                connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"))
                // The body below is written through a GZIPOutputStream, so this header and the
                // JSON content type describe gzip-compressed JSON.
                connection.setRequestProperty("Content-Encoding", "gzip")
                connection.setRequestProperty("Content-Type", "application/json")
                connection.setRequestProperty("Accept-Encoding", "gzip")

                val k: String? = input.apiKey
                // The API key header is sent only when the input carries one; a null key sends no
                // header at all.
                if (k != null) {
                    connection.setRequestProperty("X-Goog-Api-Key", k)
                }
                try {
                    // Closing the GZIPOutputStream through use writes the gzip trailer before the
                    // connection's output stream closes; the response code is read only after this
                    // block.
                    connection.outputStream.use { outputStream ->
                        GZIPOutputStream(outputStream).use { gzipos ->
                            request.dataEncoder.encode(input.requestBody, BufferedWriter(OutputStreamWriter(gzipos)))
                        }
                    }
                } catch (i: ConnectException) {
                    PermissionGateAction.logError("CctTransportBackend", "Couldn't open connection, returning with 500", i)
                    // A synthetic status with no redirect URL and zero wait: 500 for failures to
                    // reach the server, 400 for failures while encoding or writing the body.
                    return UploadResponse(500, null, 0L)
                } catch (i: UnknownHostException) {
                    PermissionGateAction.logError("CctTransportBackend", "Couldn't open connection, returning with 500", i)
                    return UploadResponse(500, null, 0L)
                } catch (i: EncodingException) {
                    PermissionGateAction.logError("CctTransportBackend", "Couldn't encode request, returning with 400", i)
                    return UploadResponse(400, null, 0L)
                } catch (i: IOException) {
                    PermissionGateAction.logError("CctTransportBackend", "Couldn't encode request, returning with 400", i)
                    return UploadResponse(400, null, 0L)
                }
                // Reading responseCode sends the request and waits for the status line; it is
                // outside the try, so an IOException here reaches the caller rather than becoming
                // 400 or 500.
                val responseCode: Int = connection.responseCode

                val statusTag = PermissionGateAction.createTag("CctTransportBackend")
                if (Log.isLoggable(statusTag, Log.INFO)) {
                    Log.i(statusTag, String.format("Status Code: %d", responseCode))
                }
                // Both headers are only logged at debug level; the Content-Encoding value is read
                // again below to choose how to read the body.
                PermissionGateAction.logDebug(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
                PermissionGateAction.logDebug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
                // Only these three redirect codes carry the Location URL back; 303 or 308 fall
                // through to the non-200 case with a null URL.
                if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                    val _newUrl: String? = connection.getHeaderField("Location")

                    return UploadResponse(responseCode, URL(_newUrl), 0L)
                }
                // Any other non-200 status returns its code with no body read and zero wait, so
                // the caller sees the raw status.
                if (responseCode != 200) {
                    return UploadResponse(responseCode, null, 0L)
                }

                return connection.inputStream.use { inputStream ->
                    val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
                    stream.use {
                        val waitMillis: Long = LogResponse.fromJson(BufferedReader(InputStreamReader(it))).nextRequestWaitMillis
                        UploadResponse(responseCode, null, waitMillis)
                    }
                }
            }
            else -> {
                // Groups metadata rows (id, key, value) into sets keyed by event id.
                val map = target as MutableMap<Long, MutableSet<EventMetadata>>
                // Columns are read by position: 0 the event id, 1 the key, 2 the value; the cursor
                // is only advanced, not closed, here.
                val c: Cursor = value as Cursor
                while (c.moveToNext()) {
                    val a: Long = c.getLong(0)
                    // A set is created the first time an id appears: rows (7,a,1), (7,b,2),
                    // (9,c,3) give {7: {(a,1),(b,2)}, 9: {(c,3)}}.
                    var set = map[a]
                    if (set == null) {
                        set = HashSet()
                        map[a] = set
                    }
                    set.add(EventMetadata(c.getString(1), c.getString(2)))
                }
                return null
            }
        }
    }

    /**
     * Called when the consent flow ends, with the form error or null; kind 5 hands off to the
     * splash screen, the others start ad loading for a reader screen.
     */
    public override fun onConsentGathered(error: ConsentFormError?) {
        when (kind) {
            5 -> {
                Latest_M_SplashScreenActivity_search_module.onConsentGatheringComplete(target as Latest_M_SplashScreenActivity_search_module, error)
            }
            10 -> {
                (target as External_opener_PDF).let { it ->
                    if (it.googleMobileAdsConsentManager.canRequestAds() && !it.mobileAdsInitCalled.getAndSet(true)) {
                        // getAndSet(true) returning false means this call is the first to claim
                        // the flag, so repeated consent callbacks initialize MobileAds at most
                        // once per screen.
                        MobileAds.initialize(it, AdsInitListener(1))
                    }
                }
            }
            11 -> {
                (target as External_opener_PPT).let { it ->
                    if (it.googleMobileAdsConsentManager.canRequestAds() && !it.mobileAdsInitCalled.getAndSet(true)) {
                        MobileAds.initialize(it, AdsInitListener(2))
                    }
                }
            }
            12 -> {
                (target as External_opener_execl).let { it ->
                    if (it.googleMobileAdsConsentManager.canRequestAds() && !it.mobileAdsInitCalled.getAndSet(true)) {
                        MobileAds.initialize(it, AdsInitListener(3))
                    }
                }
            }
            13 -> {
                (target as External_opener_word).let { it ->
                    if (it.googleMobileAdsConsentManager.canRequestAds() && !it.mobileAdsInitCalled.getAndSet(true)) {
                        MobileAds.initialize(it, AdsInitListener(4))
                    }
                }
            }
            else -> {
                (target as Main_Reader).let { it ->
                    if (it.googleMobileAdsConsentManager.canRequestAds() && !it.mobileAdsInitCalled.getAndSet(true)) {
                        MobileAds.initialize(it, AdsInitListener(5))
                    }
                }
            }
        }
    }

    /**
     * Delivers content committed by an input method to the target view; returns false when the
     * read permission cannot be obtained, otherwise true only if performReceiveContent returns
     * null.
     */
    fun onCommitContent(content: ImeContent, flags: Int, bundle: Bundle?): Boolean {
        val view: View = target as View

        // Stays the caller's bundle unless a permission grant is requested, so the caller's bundle
        // is never changed.
        var opts: Bundle? = bundle
        // Flag 1 asks for a read-URI permission grant (API 25+).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags and 1) != 0) {
            try {
                (content.source as ImeContentSource).requestPermission()
            } catch (e: Exception) {
                // If the permission request throws, nothing is delivered to the view and the input
                // method is told the commit failed.
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }

            val info: Parcelable = (content.source as ImeContentSource).getInfo() as Parcelable
            // A copy is made before adding the info entry, and a new bundle when none was passed,
            // so the receiver can find the content info under this key.
            opts = if (bundle == null) Bundle() else Bundle(bundle)
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", info)
        }
        val clip = ClipData(
                (content.source as ImeContentSource).getDescription(), ClipData.Item((content.source as ImeContentSource).getContentUri())
        )
        // Source 2 marks the content as coming from the input method.
        val builder: ContentBuilder
        // API 31 and later use the platform content builder, older releases the legacy one; both
        // get the same clip, source and extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder = PlatformContentBuilder(clip, 2)
        } else {
            builder = LegacyContentBuilder(clip, 2)
        }
        builder.setLinkUri((content.source as ImeContentSource).getLinkUri())
        builder.setExtras(opts)
        val result = ViewContentHelper.performReceiveContent(view, builder.build())
        return result == null
    }

    /**
     * Runs one unit of work for the event store chosen by kind and returns its result, or null for
     * kinds 19 and the else branch.
     */
    public override fun execute(): Any? {
        when (kind) {
            18 -> {
                val database: SqlEventStore = target as SqlEventStore
                // Cutoff time is now minus the configured clean-up age: with now 1,000,000 and age
                // 600,000 the operation gets 400,000.
                val a: Long = (database.wallClock as TimeSource).getTime() - database.config.eventCleanUpAge
                return database.inTransaction(CleanUpOperation(database, a)) as Int
            }
            19 -> {
                val database: SqlEventStore = (target as EventUploader).metricsStore as SqlEventStore
                // Runs StoreOperation with 0 against the uploader's metrics store inside a
                // transaction; the result is discarded.
                database.inTransaction(StoreOperation(database, 0))
                return null
            }
            20 -> {
                val database: SqlEventStore = target as SqlEventStore
                val builder = MetricsBuilder(6)
                val map = HashMap<Any?, Any?>()
                val database_: SQLiteDatabase = database.getDatabase()
                // This kind manages the transaction itself on the raw database rather than through
                // inTransaction.
                database_.beginTransaction()
                try {
                    val result = SqlEventStore.tryWithCursor(
                            database_.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()),
                            CursorFunction(4, database, map, builder)
                    ) as ClientMetricsReport
                    // Reached only if the query and report building did not throw; otherwise
                    // endTransaction in finally rolls the transaction back.
                    database_.setTransactionSuccessful()
                    return result
                } finally {
                    // Runs after the return value is computed, so the transaction is committed or
                    // rolled back before the report reaches the caller.
                    database_.endTransaction()
                }
            }
            else -> {
                val setup = target as WorkSetup
                val database: SqlEventStore = setup.eventStore as SqlEventStore
                // Every delivery context the query returns is scheduled with attempt 1 and false;
                // an empty result schedules nothing.
                for (context in database.inTransaction(StoreQuery(9)) as Iterable<DeliveryContext>) {
                    (setup.scheduler as ContextScheduler).schedule(context, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Continuation over a finished task: its state is read under the task's lock, failures are
     * rethrown, and the result Bundle is turned into a token string or an IOException.
     */
    public override fun then(task: PendingTask): Any? {
        val result: Any? = synchronized(task.lock) {
            // Throws if the task has not finished, so this must only run after completion.
            StateChecks.requireState("Task is not yet complete", task.complete)
            if (task.canceled) {
                throw CancellationException("Task is already canceled.")
            }
            // An IOException is rethrown as is so callers can match its message; any other
            // exception is wrapped in TaskExecutionException.
            if (IOException::class.java.isInstance(task.exception)) {
                throw IOException::class.java.cast(task.exception)
            }
            val exception = task.exception
            if (exception != null) {
                throw TaskExecutionException(exception)
            }
            task.result
        }
        // A null result is treated as the service being unavailable.
        val bundle: Bundle = result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var string: String? = bundle.getString("registration_id")
        // registration_id is preferred, then unregistered; only when both are absent is the error
        // key consulted.
        if (string == null) {
            string = bundle.getString("unregistered")
            if (string == null) {
                val error: String? = bundle.getString("error")
                // The error "RST" is mapped to INSTANCE_ID_RESET, any other error text becomes the
                // exception message, and a bundle with none of the three keys is logged and
                // reported as SERVICE_NOT_AVAILABLE.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return string
    }

    /**
     * Completion hook; the task's outcome is ignored and each kind only releases or finishes its
     * target.
     */
    public override fun onComplete(task: PendingTask) {
        when (kind) {
            27 -> {
                // Target is the Intent handed to WakefulIntents.complete once the task finishes.
                WakefulIntents.complete(target as Intent)
            }
            28 -> {
                val source: IntentRequest = target as IntentRequest
                // Completes the request's completion with a null result, whether the task
                // succeeded or failed.
                source.completion.setResult(null)
            }
            else -> {
                val database: ScheduledFuture<*> = target as ScheduledFuture<*>
                // cancel(false) stops the scheduled future if it has not run yet but does not
                // interrupt it when already running.
                database.cancel(false)
            }
        }
    }

    /**
     * Target is an optional message callback; when it is null the error is dropped without notice.
     */
    override fun onError(dexterError: DexterError) {
        (target as ((String) -> Any?)?)?.invoke("Error occurred! $dexterError")
    }

    /** The consent SDK's call to this listener (ConsentListenerTask): the result goes to onConsentGathered. */
    fun dispatch(result: Any?) = onConsentGathered(result as? ConsentFormError)
}

// The targets declare these members under other names.
/** The search page's storage steps: granted runs onStorageRequest (reload), denied onStorageReady. */
private val SearchFragment_search_module.onPermissionGranted get() = onStorageRequest
private val SearchFragment_search_module.onPermissionDenied get() = onStorageReady
/**
 * Each opener's consentManager and adInitStarted are exposed under the names onConsentGathered
 * reads; the init flag must offer getAndSet(true).
 */
private val External_opener_PDF.googleMobileAdsConsentManager get() = consentManager
private val External_opener_PDF.mobileAdsInitCalled get() = adInitStarted
private val External_opener_PPT.googleMobileAdsConsentManager get() = consentManager
private val External_opener_PPT.mobileAdsInitCalled get() = adInitStarted
private val External_opener_execl.googleMobileAdsConsentManager get() = consentManager
private val External_opener_execl.mobileAdsInitCalled get() = adInitStarted
private val External_opener_word.googleMobileAdsConsentManager get() = consentManager
private val External_opener_word.mobileAdsInitCalled get() = adInitStarted
/**
 * Main_Reader maps only the init flag; its consent manager is read through its own
 * googleMobileAdsConsentManager member.
 */
private val Main_Reader.mobileAdsInitCalled get() = adsInitialized
