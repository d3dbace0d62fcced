/*
 * Sets up process-wide state when the application starts: a static handle to itself, Koin, a roots
 * cache, a file indexer, a thumbnail cache sized from the device memory class, and receivers for
 * connectivity, package and locale broadcasts. Activity callbacks record the last started
 * activity. The process lifecycle observer uses that activity whenever the app returns to the
 * foreground, asking the app-open ad manager to show an ad over it. Memory-trim callbacks shrink
 * or clear the thumbnail cache.
 */
package com.taltadex.officesuite.documents.viewer

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.ArrayMap
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AppOpenAdManager
import app.listeners.NoOpAdCompleteListener
import app.ui.PackageReceiver
import app.ui.ThemeManager
import app.util.FileIndexer
import app.util.RootsCache
import app.util.ThumbnailCache
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_repositories.DataRepository_search_module
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import java.util.concurrent.TimeUnit

class App : Application(), Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    companion object {
        var instance: App? = null
            private set
        /**
         * Throws NullPointerException if read before onCreate has assigned instance.
         */
        val appInstance: App get() = instance!!
    }
    @JvmField
    var lastActivity: Activity? = null

    var currentActivity: Activity? = null
    private var networkReceiver: NetworkChangeReceiver? = null
    /**
     * Twenty seconds, so 20000 ms.
     */
    val adTimeoutMillis: Long = TimeUnit.SECONDS.toMillis(20)
    private lateinit var appOpenAdManager: AppOpenAdManager
    /**
     * Returns null until onCreate has built the cache.
     */
    fun getBitmapCache() = bitmapCache
    override fun onCreate() {
        super<Application>.onCreate()
        instance = this
        ThemeManager.setDefaultNightMode(1)

        // Register network change listener
        networkReceiver = NetworkChangeReceiver()
        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        // The flag-taking registerReceiver overload exists only from API 33, so older versions use
        // the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(networkReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(networkReceiver, filter);
        }
        // for ad screen first activity
        registerActivityLifecycleCallbacks(this)
        // register to ProcessLifecycleOwner
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        appOpenAdManager = AppOpenAdManager()

        startKoin {
            androidContext(this@App)
        }

        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val memoryClassBytes = activityManager.memoryClass * 1024 * 1024
        appInitializer = RootsCache(this)
        appInitializer.initialize()
        fileIndexer = FileIndexer(this)
        bitmapCache = ThumbnailCache(memoryClassBytes / 4)

        val intentFilter = IntentFilter();
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_CHANGED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        intentFilter.addAction(Intent.ACTION_PACKAGE_DATA_CLEARED);
        // Package broadcasts carry a package: data URI, and a filter without this scheme would not
        // match them.
        intentFilter.addDataScheme("package");
        registerReceiver(packageReceiver, intentFilter)


        // The locale broadcast carries no data URI, so it needs its own filter without the package
        // scheme.
        val intentFilter2 = IntentFilter();
        intentFilter2.addAction(Intent.ACTION_LOCALE_CHANGED);
        registerReceiver(packageReceiver, intentFilter2)
    }
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // If no activity has started yet, currentActivity is null and nothing is shown.
        currentActivity?.let { appOpenAdManager.showAdIfAvailable(it, NoOpAdCompleteListener()) }
    }
    /**
     * Both are assigned in onCreate; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appInitializer: RootsCache
    lateinit var fileIndexer: FileIndexer
        private set
    /**
     * Built during construction, before onCreate runs, and registered for both filters in
     * onCreate.
     */
    private val packageReceiver = PackageReceiver(this)
    /********** ---------------  LIFECYCLE --------------- */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    /**
     * Holds the last started activity; it is never cleared here, even after that activity is
     * destroyed.
     */
    override fun onActivityStarted(activity: Activity) { currentActivity = activity }
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {}

    fun showAdIfAvailable(activity: Activity, listener: AppOpenAdManager.OnShowAdCompleteListener) =
        appOpenAdManager.showAdIfAvailable(activity, listener)

    fun loadAd(context: Context) = appOpenAdManager.loadAd(context)

    override fun onTerminate() {
        super.onTerminate()
        stopKoin()
        DataRepository_search_module.INSTANCE = null // the app's document lists end with it

        // Unregister the network change receiver
        networkReceiver?.let {
            unregisterReceiver(it)
        }
    }

    private var bitmapCache: ThumbnailCache? = null

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        bitmapCache?.let { bmpCache ->
            val memoryCache = bmpCache.memoryCache
            // MODERATE is a higher level than BACKGROUND, so it is tested first. Levels at or
            // above MODERATE clear the cache, levels from BACKGROUND up to MODERATE halve it, and
            // lower levels leave it alone.
            if (level >= TRIM_MEMORY_MODERATE) {
                memoryCache.evictAll()
            } else if (level >= TRIM_MEMORY_BACKGROUND) {
                memoryCache.trimToSize(memoryCache.size() / 2)
            }
        }
    }

    val pendingRequests = ArrayMap<Any, Any>()
}
