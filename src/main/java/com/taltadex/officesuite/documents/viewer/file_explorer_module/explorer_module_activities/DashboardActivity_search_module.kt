/*
 * Hosts a three-page screen in a ViewPager2 whose pages are changed only by the home, search and
 * language tabs, because swiping is turned off. AppSettings.selectedTab decides which tab
 * indicator is visible, and the back button returns to page 0 before it asks to exit. Result
 * launchers are registered when the activity is built, before any lifecycle callback runs. Each
 * onResume first checks storage permission, and only when it is held does it start the refresh
 * coroutine. The App object holds this activity as lastActivity between onCreate or onResume and
 * onPause.
 */
package com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities

import android.os.Build
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import handlers.ClickFailureHandler
import config.AppSettings
import com.taltadex.officesuite.documents.viewer.App
import com.taltadex.officesuite.documents.viewer.ui.adapters.Latest_ViewPagerAdapter_search_module
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.DashboardFragment_search_module
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.SearchFragment_search_module
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomsheats.Latest_AllowPermissionBottomSheet_search_module
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomsheats.Latest_ExitBottomSheetDialog_search_module
import app.databinding.MainBaseBinding
import app.state.IntentExtras
import app.search.tasks.ActionClickListener
import app.search.tasks.DashboardCallback
import app.search.tasks.DashboardTabClickListener
import app.search.tasks.DashboardLoadCoroutine
import app.search.tasks.DashboardRefreshCoroutine
import dashboard.PageChangeCallback
import app.search.tasks.PermissionCheckAction
import app.search.tasks.PermissionDialogListener
import app.search.tasks.PermissionResultHandler
import dashboard.PermissionResultListener
import app.viewmodel.StoragePermissionViewModel
import observers.ObserverWrapper
import app.cache.PageCache
import permissions.PermissionRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class DashboardActivity_search_module : Latest_M_BaseActivity_search_module() {
    lateinit var binding: MainBaseBinding

    /**
     * Restored from the saved state in onCreate and written back in onSaveInstanceState, so the
     * flag survives recreation such as rotation.
     */
    var authenticated = false
    var storageGrantedCallback: PermissionCheckAction? = null
    var storageDeniedCallback: PermissionCheckAction? = null

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so launchers
     * are built as fields at construction time rather than inside onCreate.
     */
    val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultHandler(this, 0))

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultHandler(this, 1))
    }

    /**
     * Handed to the PermissionRequest built in onResume for the pre-Android 11 read and write
     * storage request.
     */
    val permissionListener = PermissionResultListener(this, 0)

    val storageSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PermissionResultHandler(this, 2))

    // On the first page ask before leaving, otherwise go back to the first page
    override fun onBackPressed() {
        // Page 0 is the dashboard fragment, so back on that page opens the exit bottom sheet
        // instead of closing the activity at once.
        if (binding.viewPagerMain.currentItem == 0) {
            val manager: FragmentManager = supportFragmentManager
            val bundle = Bundle()
            val exitDialog = Latest_ExitBottomSheetDialog_search_module()
            exitDialog.arguments = bundle
            exitDialog.show(manager, exitDialog.tag)
        } else {
            // Any other page resets the saved tab state and the indicators to the home tab, then
            // jumps to page 0 with smoothScroll false so no slide animation plays.
            AppSettings.lastTab = 1
            AppSettings.selectedTab = 0
            binding.homeIndicator.visibility = View.VISIBLE
            binding.searchIndicator.visibility = View.GONE
            binding.languageIndicator.visibility = View.GONE
            binding.viewPagerMain.setCurrentItem(0, false)
        }
    }

    /** Leaves the screen the plain way, without the exit sheet (a refused permission). */
    fun callSuperOnBackPressed() = super.onBackPressed()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = MainBaseBinding.inflate(layoutInflater)
        val app: App = application as App
        // Paired with onPause, which clears the reference, so App only sees this activity while it
        // is in the foreground.
        app.lastActivity = this
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, notifications
        // need no request. A result other than PERMISSION_GRANTED triggers the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.POST_NOTIFICATIONS"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                shouldShowRequestPermissionRationale("android.permission.POST_NOTIFICATIONS")
                notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            }
        }

        if (sharedPref.getBoolean("isRatingDoneFirstTime")) {
            utilsViewModel.onSyncSettingsRequired(
                this,
                Latest_ExitBottomSheetDialog_search_module::class.java.name,
                IntentExtras.EXIT_SCREEN
            )
        }
        setContentView(binding.root)
        val pager2: ViewPager2 = binding.viewPagerMain
        // Fragments are added in the same order as the tab indices passed to
        // DashboardTabClickListener below: 0 dashboard, 1 search, 2 ChangeLanguages.
        val viewPagerAdapter = Latest_ViewPagerAdapter_search_module(this)
        viewPagerAdapter.addFragment(DashboardFragment_search_module())
        viewPagerAdapter.addFragment(SearchFragment_search_module())
        viewPagerAdapter.addFragment(ChangeLanguages())
        pager2.adapter = viewPagerAdapter
        // With swiping turned off, pages change only through setCurrentItem calls such as the tab
        // listeners and onBackPressed.
        pager2.isUserInputEnabled = false
        pager2.registerOnPageChangeCallback(PageChangeCallback())
        // Shows the indicator for the tab restored from AppSettings. A value other than 0, 1 or 2
        // matches no branch and leaves the layout's own visibilities unchanged.
        when (AppSettings.selectedTab) {
            0 -> {
                binding.homeIndicator.visibility = View.VISIBLE
                binding.searchIndicator.visibility = View.GONE
                binding.languageIndicator.visibility = View.GONE
            }
            1 -> {
                binding.homeIndicator.visibility = View.GONE
                binding.searchIndicator.visibility = View.VISIBLE
                binding.languageIndicator.visibility = View.GONE
            }
            2 -> {
                binding.homeIndicator.visibility = View.GONE
                binding.searchIndicator.visibility = View.GONE
                binding.languageIndicator.visibility = View.VISIBLE
            }
        }
        binding.homeTab.setOnClickListener(DashboardTabClickListener(0, binding, this))
        binding.searchTab.setOnClickListener(DashboardTabClickListener(1, binding, this))
        binding.languageTab.setOnClickListener(DashboardTabClickListener(2, binding, this))
        dataViewModel.isHomeScreenObserver.observe(
            this,
            ObserverWrapper(1, DashboardCallback(2, this))
        )
        utilsViewModel.clickFailureHandler = ClickFailureHandler.INSTANCE
        binding.headerBinding.leftLayout.setOnClickListener(ActionClickListener(this, 0))
        binding.headerBinding.rightLayout.setOnClickListener(ActionClickListener(this, 1))
        dataViewModel.allFiles.observe(
            this,
            ObserverWrapper(1, DashboardCallback(3, this))
        )

        GlobalScope.launch(Dispatchers.Main, block = DashboardLoadCoroutine(this, null))
        // The bundle is non-null only when the activity is being recreated, so a fresh launch
        // keeps authenticated false.
        if (bundle != null) {
            authenticated = bundle.getBoolean("authenticated")
        }
    }

    override fun onPause() {
        super.onPause()
        val app: App = application as App
        app.lastActivity = null
    }

    override fun onResume() {
        super.onResume()
        val app: App = application as App
        app.lastActivity = this

        // If PageCache still holds a "bitmapSticker" entry, recycle is called on it each time the
        // screen comes back to the front.
        if (PageCache.getInstance().get("bitmapSticker") != null) {
            val sticker = PageCache.getInstance().get("bitmapSticker")
            sticker?.recycle()
        }
        // Without storage permission, every branch below returns before the refresh coroutine at
        // the end, so the refresh runs only once access is held.
        if (!StoragePermissionViewModel.hasStoragePermission(this)) {
            storageDeniedCallback = PermissionCheckAction(this, 0)
            storageGrantedCallback = PermissionCheckAction(this, 1)
            DashboardCallback(0, this)
            // On Android 11 and newer, the app needs all-files access (isExternalStorageManager)
            // rather than the runtime storage permissions. If that access is missing, a bottom
            // sheet is shown and its listener is set.
            if (StoragePermissionViewModel.isAndroid11OrNewer()) {
                if (!Environment.isExternalStorageManager()) {
                    val manager: FragmentManager = supportFragmentManager
                    val bundle = Bundle()
                    val permissionSheet = Latest_AllowPermissionBottomSheet_search_module.newInstance(bundle)
                    permissionSheet.show(manager, permissionSheet.tag)
                    permissionSheet.mListener =
                        PermissionDialogListener(
                            0,
                            this
                        )
                    return
                }
                // All-files access is already granted even though hasStoragePermission returned
                // false, so the granted path is taken directly.
                storageGrantedCallback?.invoke()
                return
            }
            // Below Android 11, the classic READ and WRITE external storage runtime permissions
            // are requested, and the result goes to permissionListener.
            val request = PermissionRequest()
            request.listener = permissionListener
            request.deniedMessage =
                "If you reject permission,This application dosen't work Properly\n\nPlease turn on permissions at [Setting] > [Permission]"
            request.permissions = arrayOf(
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
            request.check()
            return
        }
        GlobalScope.launch(Dispatchers.Main, block = DashboardRefreshCoroutine(this, null))
    }

    fun applyLanguageFromPreference() {
        val languageSelected = AppSettings.languageSelected
        // Maps the stored language index to a locale code. For example, savedLanguage 11 gives
        // "fr", which is passed to setLanguage. Any index outside 0 to 28 returns early, so
        // setLanguage is never called with an unmapped value.
        val languageCode = when (AppSettings.savedLanguage) {
            0 -> "en"
            1 -> "ar"
            2 -> "az"
            3 -> "bn"
            4 -> "be"
            5 -> "bg"
            6 -> "cs"
            7 -> "da"
            8 -> "nl"
            9 -> "fil"
            10 -> "fi"
            11 -> "fr"
            12 -> "ff"
            13 -> "de"
            14 -> "el"
            15 -> "hi"
            16 -> "in"
            17 -> "ga"
            18 -> "it"
            19 -> "ja"
            20 -> "ko"
            21 -> "pl"
            22 -> "pt"
            23 -> "ru"
            24 -> "es"
            25 -> "sv"
            26 -> "tg"
            27 -> "th"
            28 -> "tr"
            else -> return // No language change needed
        }

        setLanguage(languageCode)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restores only the horizontal scroll offset saved under "scroll_x"; the vertical offset
        // is set to 0.
        binding.containerLayout.scrollTo(savedInstanceState.getInt("scroll_x"), 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The scroll offset is written before super, and authenticated after it. Both land in the
        // same outState bundle, which is later passed to onCreate and onRestoreInstanceState.
        outState.putInt("scroll_x", binding.containerLayout.scrollX)
        super.onSaveInstanceState(outState)
        outState.putBoolean("authenticated", authenticated)
    }

    companion object {
        @JvmField
        val DEFAULT_PAGE = 0
    }
}
