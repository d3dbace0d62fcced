/*
 * Android view model that screens use for storage permission checks and requests, for an internet
 * reachability check, and for ad hooks that load nothing. Building one also makes sure the shared
 * search utilities repository singleton exists, creating it from the application and a SharedPref
 * at most once across threads. The permission and version logic lives in the companion object. The
 * instance methods forward to it, so callers with or without a view model get the same answers.
 */
package app.viewmodel

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import com.karumi.dexter.listener.PermissionRequestErrorListener
import app.ui.BaseActivity
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_repositories.UtilsRepository_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_uitilities.SharedPref
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.DexterError

class StoragePermissionViewModel(application: Application) : AndroidViewModel(application) {
    var permissionCallback: (() -> Unit)? = null

    /** The default handler screens hand to their popups. */
    var clickFailureHandler: Any? = null

    // The companion's checks, called on the instance as the screens do.
    fun hasStoragePermission(activity: BaseActivity): Boolean = Companion.hasStoragePermission(activity)

    fun isAndroid11OrNewer(): Boolean = Companion.isAndroid11OrNewer()

    /**
     * Uses the same test as isAndroid11OrNewer: API level 30 (R) or higher.
     */
    fun supportsScopedStorage(): Boolean = Companion.isAndroid11OrNewer()

    fun requestStoragePermissions(
        context: Context,
        onPermissionGranted: () -> Unit,
        onError: (DexterError) -> Unit,
        onPermissionDenied: () -> Unit
    ) = Companion.requestStoragePermissions(context, onPermissionGranted, onError, onPermissionDenied)

    /** True when the active network reaches the internet. */
    fun isOnline(context: Context): Boolean {
        // The cast throws if the service lookup returns null.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, or when its capabilities are unknown, the result is false.
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // Checks only that the network claims internet capability, not that the connection has
        // been validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * This method and the next two are aliases that all return isOnline's result.
     */
    fun getIsNetworkAvailable(context: Context): Boolean = isOnline(context)

    fun isInternetConnected(context: Context): Boolean = isOnline(context)

    fun isConnectedToNetwork(context: Context): Boolean = isOnline(context)

    /** Preloads the native ad of the named screen; no ad loads here, so there is nothing to keep. */
    fun onSyncSettingsRequired(activity: android.app.Activity, screen: String, extra: Any?) {
    }

    /** The big native ad: no ad loads, so the shimmer is stopped and hidden (the failure path). */
    fun NativeAddBig(
        activity: android.app.Activity,
        container: android.view.View?,
        layoutRes: Int,
        tag: String,
        setting: Any?,
        adUnitId: String,
        fShowShimmer: () -> Unit,
        fHideShimmer: () -> Unit
    ) {
        fHideShimmer()
    }

    init {
        // Built on every construction, even though it is used only when the singleton is still
        // missing.
        val sharedPref = SharedPref(application)

        // The outer check skips locking once the instance exists. The inner check, made under the
        // companion's lock, stops two view models built at the same moment on different threads
        // from both creating one.
        if (UtilsRepository_search_module.INSTANCE == null) {
            synchronized(UtilsRepository_search_module.Companion) {
                if (UtilsRepository_search_module.INSTANCE == null) {
                    UtilsRepository_search_module.INSTANCE = UtilsRepository_search_module(
                        application,
                        sharedPref
                    )
                }

            }

        }
    }
    companion object {
        /**
         * On API 30 and above, only all-files access counts. Below that, every entry in
         * STORAGE_PERMISSIONS must be granted, and an empty list yields true because all returns
         * true on empty input.
         */
        fun hasStoragePermission(activity: BaseActivity): Boolean = if (isAndroid11OrNewer()) {
            Environment.isExternalStorageManager()
        } else {
            val storagePermissions = app.util.ScreenUtils.STORAGE_PERMISSIONS
            storagePermissions.all { permission ->
                ContextCompat.checkSelfPermission(
                    activity, permission
                ) == PackageManager.PERMISSION_GRANTED
            }
        }

        /**
         * Same result as isAndroid11OrNewer.
         */
        fun isAndroid11OrAbove(): Boolean = isAndroid11OrNewer()

        fun isAndroid11OrNewer(): Boolean {
            return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R
        }

        fun requestStoragePermissions(
            context: Context,
            onPermissionGranted: () -> Unit,
            onError: (DexterError) -> Unit,
            onPermissionDenied: () -> Unit
        ) {
            // Asks for read and write external storage on every API level, while
            // hasStoragePermission on API 30 and above checks all-files access instead of these
            // two.
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )

            // The listener receives the denied and granted callbacks, and failures of the request
            // itself go to onError. onSameThread makes Dexter deliver results on the calling
            // thread instead of the main thread.
            Dexter.withContext(context).withPermissions(*permissions)
                .withListener(PermissionResultListener(onPermissionDenied, onPermissionGranted))
                .withErrorListener(PermissionRequestErrorListener { onError(it) }).onSameThread().check()
        }
    }

}
