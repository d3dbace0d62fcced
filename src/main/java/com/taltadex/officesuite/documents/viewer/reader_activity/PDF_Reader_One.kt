/*
 * Shows a PDF and wires the reader controls around it. onCreate gets a DataModel, either by
 * copying an ACTION_VIEW uri to a temp file or from the "file" extra, then builds
 * ReaderLoadCoroutine on the main thread. It also binds the toolbar and header buttons and loads
 * an adaptive banner, whose pause, resume and destroy follow the activity. loadDocument reads the
 * horizontal and night-mode preferences and registers this activity as the view's listener for
 * page change, load, error, tap and scroll. Taps and scrolls show an overlay that hides itself
 * after a delay. Back first brings back a hidden toolbar, then follows the AppSettings flags.
 */
package com.taltadex.officesuite.documents.viewer.reader_activity

import actions.ReaderActionListener
import app.ads.InterstitialAdManager
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.cache.PageCache
import com.taltadex.officesuite.documents.viewer.App
import com.taltadex.officesuite.documents.viewer.R
import app.databinding.PdfViewerBinding as LayPdfReaderOneBinding
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.DashboardActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_activities.Latest_M_PageByPageViewActivity_search_module
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_uitilities.SharedPref
import app.util.ScreenUtils
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener
import com.github.barteksc.pdfviewer.listener.OnTapListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import app.dialog.InputDialog
import dialogs.ReaderOptionsDialog
import app.files.copyUriToTempFile
import app.files.toDataModel
import app.pdfreader.PageJumpLambda
import app.pdfreader.PdfReaderActionClickListener
import app.pdfreader.PdfReaderClickListener
import app.pdfreader.ReaderLoadCoroutine
import android.view.MotionEvent
import android.util.Log
import androidx.lifecycle.ViewModelProvider
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_viewmodels.DataViewModel_search_module
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import language.LocaleHelper
import config.AppSettings
import app.ui.BaseActivity
import java.io.File
import java.util.Locale

class PDF_Reader_One : BaseActivity(), OnPageChangeListener,
    OnLoadCompleteListener, OnPageErrorListener, OnTapListener, ReaderActionListener, OnPageScrollListener {

    lateinit var binding: LayPdfReaderOneBinding

    var dataModel: DataModel? = null

    /**
     * Set from loadComplete to the page total the view reports.
     */
    var pageCount = 0

    /**
     * True after the full-screen button hides the toolbar; the next back press only shows it
     * again.
     */
    private var controlsHidden = false
    private var hideHandler: Handler? = null
    /**
     * Time in ms after the last tap or scroll before the overlay hides.
     */
    val hideDelayMillis: Long = 1000

    /**
     * Passed to the viewer on every loadDocument call; empty unless set elsewhere.
     */
    var password: String? = ""

    var adView: AdView? = null

    private var hideControlsTask: Runnable? = null

    /**
     * Created on first getSharedPref call, once the activity exists as a Context.
     */
    private val sharedPrefLazy = lazy {
        SharedPref(this)
    }

    fun getSharedPref(): SharedPref {
        return sharedPrefLazy.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The saved locale becomes the JVM default for this process.
        val locale = LocaleHelper.getSavedLocale(this)
        val appLocale = Locale(locale.toString())
        Locale.setDefault(appLocale)
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(appLocale)
        createConfigurationContext(configuration)

        binding = LayPdfReaderOneBinding.inflate(layoutInflater)
        ReaderOptionsDialog(this)
        setContentView(binding.root)

        val intent = intent
        if (intent != null) {
            val action = intent.action
            if (Intent.ACTION_VIEW == action) {
                val uri = intent.data
                if (uri != null) {
                    try {
                        // The uri's content is copied to a temp file; any failure shows a toast
                        // and finishes.
                        val filePath = copyUriToTempFile(uri).path
                        dataModel = toDataModel(File(filePath))
                    } catch (e: Exception) {
                        ScreenUtils.showToast(this, "Could not get file")
                        // finish() does not end onCreate, so the setup below still runs, with
                        // dataModel left null.
                        finish()
                    }
                } else {
                    ScreenUtils.showToast(this, "Could not get file")
                    finish()
                }
            } else {
                // The model that Main_Reader serialises under "file".
                dataModel = intent.getSerializableExtra("file") as DataModel?
            }

        } else {
            onBackPressed()
        }

        binding.toolbar.btnFullScreen.setOnClickListener {
            binding.toolbar.root.visibility = View.GONE
            controlsHidden = true
        }

        // Returns at once when there is no model, so nothing is loaded; otherwise
        // ReaderLoadCoroutine is built on the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            val model = dataModel ?: return@launch
            withContext(Dispatchers.Main) {
                ReaderLoadCoroutine(this@PDF_Reader_One)
            }
        }

        val currentBinding = binding
        currentBinding.toolbar.btnPreviousPage.setOnClickListener {
            // Moves one page back from the view's current page; the next-page button below moves
            // one forward.
            currentBinding.pdfView.jumpTo(currentBinding.pdfView.currentPage - 1)
        }

        currentBinding.toolbar.btnNextPage.setOnClickListener {
            currentBinding.pdfView.jumpTo(currentBinding.pdfView.currentPage + 1)
        }

        // Sets WINDOW_ON_TOP only when opened in close-as-back mode with interstitial position 0.
        if (AppSettings.CLOSE_AS_BACK && AppSettings.INTERSTITIAL_AD_POSI == 0) {
            AppSettings.WINDOW_ON_TOP = true
        }

        // Ads Work Started
        val bannerView = AdView(this)
        bannerView.adUnitId = getString(R.string.adaptive_banner)
        val displayMetrics = resources.displayMetrics
        // Width in pixels, taken from the window metrics on API 30 and above; it is divided by
        // density for the adaptive size, so 1080 px at 2.75 gives 392 dp.
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowManager.currentWindowMetrics.bounds.width()
        } else {
            displayMetrics.widthPixels
        }
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            this,
            (width / displayMetrics.density).toInt()
        )
        bannerView.setAdSize(adSize)
        adView = bannerView

        // Clears the container so only this banner sits in it.
        binding.adContainer.removeAllViews()
        binding.adContainer.addView(bannerView)

        val adRequest = AdRequest.Builder().build()
        bannerView.loadAd(adRequest)
        // Ads Work Ended

        (application as App).lastActivity = this

        // bind Ui
        binding.toolbar.btnBack.setOnClickListener {
            onBackPressed()
        }
        // Header: print, the tools sheet and share.
        binding.headerBinding.printButton.setOnClickListener(PdfReaderClickListener(this, 0))
        binding.headerBinding.menuButton.setOnClickListener(PdfReaderActionClickListener(this, binding, 0))
        binding.headerBinding.shareButton.setOnClickListener(PdfReaderActionClickListener(this, binding, 1))

    }

    /**
     * In order: a hidden toolbar is restored; in close-as-back mode it opens the dashboard, after
     * an interstitial when the position is 1; otherwise it uses the default back.
     */
    override fun onBackPressed() {
        if (controlsHidden) {
            binding.toolbar.root.visibility = View.VISIBLE
            controlsHidden = false
        } else {
            if (AppSettings.CLOSE_AS_BACK) {
                if (AppSettings.INTERSTITIAL_AD_POSI == 1) {
                    InterstitialAdManager.getInstance()
                        .showAd(this) {
                            // The flag is reset before leaving, so later back presses take the
                            // default path.
                            AppSettings.CLOSE_AS_BACK = false
                            ScreenUtils.startScreen(this, DashboardActivity_search_module::class.java)
                            finish()
                        }
                } else {
                    AppSettings.CLOSE_AS_BACK = false
                    ScreenUtils.startScreen(this, DashboardActivity_search_module::class.java)
                    finish()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    // Ads Lifecycle Started

    override fun onPause() {
        // The banner pauses before the activity does and resumes after it.
        if (adView != null) {
            adView!!.pause()
        }
        super.onPause()
        (application as App).lastActivity = null
    }

    override fun onResume() {
        super.onResume()

        if (adView != null) {
            adView!!.resume()
        }

        (application as App).lastActivity = this

        // A "bitmapSticker" bitmap left in PageCache is recycled on every resume.
        if (PageCache.getInstance().getBitmap("bitmapSticker") != null) {
            PageCache.getInstance().getBitmap("bitmapSticker")!!.recycle()
        }

    }

    override fun onDestroy() {

        if (adView != null) {
            adView!!.destroy()
        }

        super.onDestroy()
    }

    /**
     * The first call only creates the handler and hide task and leaves the overlay shown. Later
     * calls drop the pending hide and post it again, so scrolls every 500 ms keep it shown, and it
     * hides 1000 ms after the last one.
     */
    fun showControls() {
        binding.controlsOverlay.visibility = View.VISIBLE

        val handler = hideHandler
        if (handler != null) {
            hideControlsTask?.let { handler.removeCallbacks(it) }
            hideControlsTask?.let { hideHandler?.postDelayed(it, hideDelayMillis) }
        } else {
            // Bound to the calling thread's looper; tap and scroll callbacks come on the main
            // thread.
            hideHandler = Handler(Looper.myLooper()!!)
            hideControlsTask = Runnable {
                binding.controlsOverlay.visibility = View.GONE
            }
        }
    }

    /**
     * Handles option names given by the options dialog; names not listed here do nothing.
     */
    override fun onActionSelected(item: String) {
        when (item) {
            "IS_NIGHT_MODE" -> {
                // Night mode only follows the stored preference here, and loadPages redraws pages
                // with it.
                if (getSharedPref().getBoolean("IS_VIEWER_NIGHT_MODE")) {
                    binding.pdfView.setNightMode(true)
                } else {
                    binding.pdfView.setNightMode(false)
                }
                binding.pdfView.loadPages()
            }

            "ScanDocs" -> {
                val fromExport = "PdfEditorPagesGridActivity_SCAN_DOC"
                if (fromExport != "EditorActivity") {
                    ScreenUtils.startScreenWithExtras(this, Latest_M_PageByPageViewActivity_search_module::class.java) {
                        // PageJumpLambda fills the extras for the page-by-page screen.
                        PageJumpLambda(this@PDF_Reader_One, 2)(this)
                    }
                }
            }

            "IS_HORIZONTAL_VIEW" -> {
                // Flips the stored horizontal setting and reloads the document.
                if (getSharedPref().getBoolean("IS_VIEWER_HORIZONTAL_VIEW")) {
                    getSharedPref().putBoolean("IS_VIEWER_HORIZONTAL_VIEW", false)
                    // Swipe direction is read only inside loadDocument, so a reload is needed. It
                    // reloads on the current page.
                    dataModel?.let { loadDocument(it, binding.pdfView.currentPage.toLong()) }
                } else {
                    getSharedPref().putBoolean("IS_VIEWER_HORIZONTAL_VIEW", true)
                    dataModel?.let { loadDocument(it, binding.pdfView.currentPage.toLong()) }
                }
            }

            "Goto" -> {
                // Shows an input dialog that uses PageJumpLambda with mode 1.
                InputDialog(this, PageJumpLambda(this, 1)).show()
            }

            else -> {}
        }
    }

    /**
     * A blank path shows only a toast; otherwise the file opens at page, cast to Int, with the
     * stored password.
     */
    fun loadDocument(dataModel: DataModel, page: Long) {
        if (dataModel.path.isBlank()) {
            ScreenUtils.showToast(this, "Fail to Load")
        } else {
            val file = File(dataModel.path)
            binding.pdfView.bestQuality = true
            binding.pdfView.fromUri(Uri.fromFile(file))
                .defaultPage(page.toInt())
                .password(password)
                .enableAnnotationRendering(true)
                .onPageChange(this)
                .onLoad(this)
                .onPageError(this)
                .scrollHandle(DefaultScrollHandle(this))
                .autoSpacing(true)
                .fitEachPage(true)
                .onTap(this)
                .onPageScroll(this)
                .enableAntialiasing(true)
                .pageFitPolicy(FitPolicy.WIDTH)
                .spacing(23)
                .swipeHorizontal(getSharedPref().getBoolean("IS_VIEWER_HORIZONTAL_VIEW"))
                .nightMode(getSharedPref().getBoolean("IS_VIEWER_NIGHT_MODE"))
                .onError {
                    ScreenUtils.showToast(this, "Fail to Load")
                }
                .load()
        }
    }


    /** Made with this activity's application (the shared default factory keeps the first one it saw). */
    val dataViewModelLazy = lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application))[DataViewModel_search_module::class.java]
    }

    /**
     * Exposes the same lazy model typed as Lazy<Any>.
     */
    val viewModelLazy: Lazy<Any> get() = dataViewModelLazy

    /** page is 0-based; the label reads "n / N". */
    override fun onPageChanged(page: Int, pageCount: Int) {
        binding.textView.text = "${page + 1} / $pageCount"
    }

    /**
     * nbPages is the page total of the loaded document.
     */
    override fun loadComplete(nbPages: Int) {
        pageCount = nbPages
    }

    override fun onPageError(page: Int, t: Throwable?) {
        // A page that fails to render is logged with its number; the rest of the document stays
        // open.
        Log.e("PDF_Reader_One", "page $page", t)
    }

    override fun onTap(e: MotionEvent?): Boolean {
        // Returning false reports the tap as not consumed.
        showControls()
        return false
    }

    override fun onPageScrolled(page: Int, positionOffset: Float) {
        showControls()
    }

    /** The page-by-page view hands back the page tapped there ("pageNo", counted from 0). */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // With no "pageNo" extra, the current page is the default, so the view stays where it is.
        binding.pdfView.jumpTo(intent.getIntExtra("pageNo", binding.pdfView.currentPage))
    }
}
