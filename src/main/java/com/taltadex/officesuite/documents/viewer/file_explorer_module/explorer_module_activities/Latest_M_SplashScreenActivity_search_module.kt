/*
 * Runs the splash screen. It decides whether to show an app-open ad before leaving for the
 * dashboard or the permission screen. Online, it starts an 8-second countdown and asks for ad
 * consent. If consent allows ads, it starts the ads SDK once and loads an ad. The shared
 * `secondsRemaining` value decides whether a consent answer moves on right away. Offline, it waits
 * two seconds and picks the next screen directly, with no ad. Both routes read the same stored
 * flags and the storage-permission check to choose the destination.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.Keep
import consent.AdConsentManager
import com.taltadex.officesuite.documents.viewer.App
import app.util.ScreenUtils
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import config.AppSettings
import app.databinding.LoadingBindingBase
import app.state.IntentExtras
import tasks.SplashAdCompleteListener
import app.search.tasks.SplashCountdownTimer
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("CustomSplashScreen")
@Keep
class Latest_M_SplashScreenActivity_search_module : Latest_M_BaseActivity_search_module() {

    lateinit var binding: LoadingBindingBase

    /**
     * This is assigned only on the connected path of onCreate. The companion consent handler reads
     * it, so that handler must only run after that path.
     */
    lateinit var googleMobileAdsConsentManager: AdConsentManager

    /**
     * Set by createTimer to whole seconds, for example 8000 ms gives 8. A consent answer moves on
     * to the next screen only while this is zero or below.
     */
    var secondsRemaining: Long = 0L

    /**
     * The consent callback, the direct check in onCreate and the companion handler can all reach
     * initializeMobileAdsSdk. This flag lets only the first call start the SDK and load an ad.
     */
    private val isMobileAdsInitializeCalled = AtomicBoolean(false)
    private val TAG = "SplashActivity"

    @SuppressLint("SuspiciousIndentation")
    private fun checkPermissionAndNavigateToMainActivity() {
        // "myBooleanKey" defaults to true. On a fresh install, with the key absent, the user
        // therefore counts as first-time and goes to the permission screen.
        val sharedPref = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        val storagePermission = utilsViewModel.hasStoragePermission(this)
        val isFirstCount = sharedPref.getBoolean("myBooleanKey", true)
        // Only a returning user with storage permission gets the app-open ad.
        // SplashAdCompleteListener then handles what follows. The other two branches both open the
        // permission screen and close the splash.
        if (storagePermission && !isFirstCount) {
            // Marks that an ad is being shown. onCreate clears this flag on the connected path
            // before consent is requested.
            AppSettings.isShowingAds = true
            (application as App).showAdIfAvailable(this, SplashAdCompleteListener(this))
        } else if (sharedPref.getBoolean("check_first_time", false) && storagePermission) {
            ScreenUtils.startScreen(this, Latest_M_PermissionActivity_search_module::class.java)
            finish()
        } else {
            ScreenUtils.startScreen(this, Latest_M_PermissionActivity_search_module::class.java)
            finish()
        }
    }

    private fun initApplication() {
        // Lay the content out behind a transparent status bar.
        ScreenUtils.setTranslucentStatusBar(this, true)
        @Suppress("DEPRECATION") val decorView = window.decorView
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        ScreenUtils.setTranslucentStatusBar(this, false)
        window.statusBarColor = Color.TRANSPARENT

        // Starts loading device files during the splash only when storage access is already
        // granted, so that the list can be ready sooner.
        if (utilsViewModel.hasStoragePermission(this)) {
            dataViewModel.retrieveFilesFormDevice(IntentExtras.DEVICE_STORAGE)
        }
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so a second caller sees true and leaves at once.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return
        }
        MobileAds.initialize(this) { }
        // Load an ad.
        (application as App).loadAd(this)
    }

    @SuppressLint("StringFormatInvalid")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LoadingBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        initApplication()

        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Only a network reported as connected or connecting counts as online. A null active
        // network means offline, which takes the no-ad route.
        val isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
        if (isConnected) {
            FirebaseAnalytics.getInstance(this)
            AppSettings.isShowingAds = false

            // Starts the countdown before consent is requested. This way `secondsRemaining` is
            // already 8 when the consent callback can first check it.
            createTimer(8000L)

            googleMobileAdsConsentManager = AdConsentManager.getInstance(App.instance)
            // When the answer arrives, ads start only if consent allows requests. It moves on only
            // if the countdown has already reached zero; otherwise the countdown path is left to
            // navigate.
            googleMobileAdsConsentManager.requestConsentInfo(this) {
                if (googleMobileAdsConsentManager.canRequestAds) {
                    initializeMobileAdsSdk()
                }
                if (secondsRemaining <= 0L) {
                    navigateToNextScreen()
                }
            }

            // If consent from an earlier session already allows requests, the SDK starts now
            // without waiting for the callback. The atomic flag keeps this from starting it twice.
            if (googleMobileAdsConsentManager.canRequestAds) {
                initializeMobileAdsSdk()
            }

        } else {
            // The offline route skips the ad entirely and moves on after a fixed delay.
            startWithTwoSecondsDelay()
        }
    }

    private fun checkPermissionAndNavigateWithoutAd() {
        val nextActivity: Class<*>
        val sharedPref = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
        val storagePermission = utilsViewModel.hasStoragePermission(this)
        val isFirstCount = sharedPref.getBoolean("myBooleanKey", true)
        // Uses the same flags as checkPermissionAndNavigateToMainActivity. The difference is that
        // a returning user with permission goes straight to the dashboard instead of an ad.
        if (storagePermission && !isFirstCount) {
            nextActivity = DashboardActivity_search_module::class.java

        } else if (sharedPref.getBoolean("check_first_time", false) && storagePermission) {
            nextActivity = Latest_M_PermissionActivity_search_module::class.java
        } else {
            nextActivity = Latest_M_PermissionActivity_search_module::class.java
        }
        ScreenUtils.startScreen(this, nextActivity)
        finish()
    }

    private fun createTimer(time: Long) {
        // The countdown is running from here on, so a consent answer before it ends leaves the moving on to it.
        secondsRemaining = time / 1000L
        SplashCountdownTimer(this, time).start()
    }

    fun navigateToNextScreen() {
        checkPermissionAndNavigateToMainActivity()
    }

    private fun startWithTwoSecondsDelay() {
        val handler = Handler(Looper.getMainLooper())
        val delayedRunnable = Runnable {
            checkPermissionAndNavigateWithoutAd()
        }
        // Posts to the main looper so that navigation runs on the UI thread 2000 ms later.
        handler.postDelayed(delayedRunnable, 2000)
    }

    companion object {
        /** The consent answer (ActionDispatcher kind 5): the same step as the consent callback in onCreate. */
        fun onConsentGatheringComplete(activity: Latest_M_SplashScreenActivity_search_module, error: consentform.ConsentFormError?) {
            if (activity.googleMobileAdsConsentManager.canRequestAds) activity.initializeMobileAdsSdk()
            if (activity.secondsRemaining <= 0L) activity.navigateToNextScreen()
        }

        /** The ads SDK's start-up answer (ReaderResultDispatcher kind 0); like the callback in initializeMobileAdsSdk, it does nothing. */
        fun onAdsInitialized(status: com.google.android.gms.ads.initialization.InitializationStatus?) {}
    }
}
