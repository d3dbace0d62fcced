/*
 * Takes an incoming intent and routes the file it names to a viewer screen. On ACTION_VIEW it
 * shows a layout, gathers ad consent, starts Mobile Ads at most once, resolves the data uri to a
 * path through getFilePathForN, and runs ReaderOpenFileAction 5000 ms later. On any other action
 * it takes the path from the "path" extra, or from a SEND stream uri, then opens PDF_Reader_One
 * for a ".pdf" path or an rtf, csv or general viewer otherwise, and finishes. While it is resumed
 * it is recorded as the application's lastActivity.
 */
package com.taltadex.officesuite.documents.viewer.reader_activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.Window
import consent.AdConsentManager
import app.ads.InterstitialAdManager
import com.ixbeto.alldocumentreader.util.Utility
import com.ixbeto.alldocumentreader.xs.constant.MainConstant
import com.taltadex.officesuite.documents.viewer.App
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import app.util.ScreenUtils
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import app.util2.AppHelper
import reader.DocumentReader
import config.AppSettings
import app.ui.BaseActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import app.pdfreader.ReaderOpenFileAction

class Main_Reader : BaseActivity() {

    /**
     * Ensures MobileAds.initialize runs at most once per instance: getAndSet(true) returns the old
     * value, so only the first of the two checks below that sees canRequestAds passes.
     */
    val adsInitialized = AtomicBoolean(false)

    lateinit var googleMobileAdsConsentManager: AdConsentManager

    /**
     * Null means no file could be resolved, which makes the non-VIEW branch finish without opening
     * anything.
     */
    var filePath: String? = ""
    /**
     * Written as a side effect of getFilePathForN and passed to the non-PDF viewers as "name".
     */
    var displayName: String? = ""
    lateinit var dataModel: DataModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before setContentView, so this comes first.
        supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS)

        val intent = getIntent()

        val action = intent.action

        if (Intent.ACTION_VIEW == action) {

            setContentView(R.layout.lay_opener_reader_one)

            AppSettings.WINDOW_ON_TOP = false
            (application as App).lastActivity = this
            val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)

            // Ads Settings
            run {

                googleMobileAdsConsentManager = AdConsentManager.getInstance(AppHelper.getApp())

                // The callback may arrive later; even when an error is logged, canRequestAds is
                // still checked, since consent stored earlier can already allow ads.
                googleMobileAdsConsentManager.gatherConsent(this) { error ->
                    if (error != null) {
                        // Consent not obtained in current session.
                        Log.d("ConsentStatus", "${error.errorCode}: ${error.message}")
                    }

                    if (googleMobileAdsConsentManager.canRequestAds && !adsInitialized.getAndSet(true)) {
                        MobileAds.initialize(this) {}
                    }
                }

                // Consent kept from an earlier session can already allow ads, so initialisation
                // need not wait for the callback; the atomic flag stops the callback from starting
                // it a second time.
                if (googleMobileAdsConsentManager.canRequestAds && !adsInitialized.getAndSet(true)) {
                    MobileAds.initialize(this) {}
                }

            }

            InterstitialAdManager.getInstance().init(this)

            AppSettings.CLOSE_AS_BACK = true

            val uri = intent.data
            if (uri != null) {
                // The result can be a temporary copy under cacheDir/.temp rather than the uri's
                // own path.
                filePath = getFilePathForN(uri = uri)
            }

            val uiThreadHandler = Handler(Looper.getMainLooper())

            // The open action runs 5000 ms later on the main thread, after filePath has been set
            // above.
            uiThreadHandler.postDelayed({
                ReaderOpenFileAction(this, 0).openFile()
            }, 5000L)
        } else {

            // When true, the caller passes a ready path in "path" and no uri is resolved.
            val fromAppActivity = intent.getBooleanExtra("fromAppActivity", false)
            if (!fromAppActivity) {
                val action = intent.action
                if (Intent.ACTION_VIEW == action) {
                    val uri = intent.data
                    filePath = if (uri == null) null else getFilePathForN(uri = uri)
                } else if (Intent.ACTION_SEND == action) {
                    Log.e("_checksaad", "action  " + intent.data)
                    // A SEND intent carries its file uri in EXTRA_STREAM, not in data.
                    val uri =
                        intent.getParcelableExtra<Parcelable?>(Intent.EXTRA_STREAM) as Uri?
                    filePath = if (uri == null) null else getFilePathForN(uri = uri)
                }
            } else {
                filePath = getIntent().getStringExtra("path")
            }

            if (filePath != null) {

                val fileType = MainConstant.getFileType(filePath)

                var intentVal = Intent(this, ViewFiles_Reader::class.java)

                // The suffix checks are case-sensitive on the raw path, so "a.PDF" does not match
                // and goes to ViewFiles_Reader.
                if (filePath!!.endsWith("pdf")) {

                    val fileName = File(filePath!!).name
                    val fileType = fileType.toString()
                    // Opens the file once to read its encryption flag, which is stored in the
                    // DataModel.
                    val isProtected = isPdfProtected(filePath!!)
                    dataModel = DataModel(
                        fileName,
                        "",
                        fileType,
                        filePath!!,
                        "",
                        0L,
                        0L,
                        true,
                        false,
                        false,
                        isProtected,
                        0
                    )

                    // The model is passed as a Serializable under "file", the key PDF_Reader_One
                    // reads when its action is not ACTION_VIEW.
                    ScreenUtils.startScreenWithExtras(this, PDF_Reader_One::class.java) {
                        putSerializable("file", dataModel)
                    }
                } else {

                    // With no matching suffix the target stays ViewFiles_Reader; a path has one
                    // ending, so at most one of these checks replaces it.
                    if (filePath!!.endsWith("rtf")) {
                        intentVal = Intent(
                            this,
                            ViewRtf_Reader::class.java
                        )
                    }
                    if (filePath!!.endsWith("csv")) {
                        intentVal = Intent(
                            this,
                            CSVViewer_Reader::class.java
                        )
                    }

                    intentVal.putExtra("name", displayName)
                    intentVal.putExtra("fromConverterApp", true)
                    intentVal.putExtra("fileType", fileType.toString())
                    intentVal.putExtra("fromAppActivity", true)
                    intentVal.putExtra("path", filePath)
                    startActivity(intentVal)
                }

                // Finishing in both branches keeps this routing screen off the back stack.
                finish()
            } else {
                finish()
            }
        }
    }

    /**
     * Cleared on pause and set again on resume, so lastActivity names this screen only while it is
     * in the foreground.
     */
    override fun onPause() {
        super.onPause()
        (application as App).lastActivity = null
    }

    override fun onResume() {
        super.onResume()
        (application as App).lastActivity = this
    }

    /**
     * Returns the reader's encryption flag. An IOException on open or read counts as protected;
     * the reader is closed only if it was constructed.
     */
    fun isPdfProtected(filePath: String): Boolean {
        var documentReader: DocumentReader? = null
        return try {
            documentReader = DocumentReader(filePath)
            documentReader.isEncrypted
        } catch (e: IOException) {
            true
        } finally {
            documentReader?.close()
        }
    }

    /**
     * Turns a uri into a local path and sets displayName. With no cursor, the uri path is used
     * as-is. With a display name, the content is copied into cacheDir/.temp and the copy's path is
     * returned (null if the copy fails). Without a display name, the MediaStore DATA column is used if it exists.
     */
    fun getFilePathForN(uri: Uri): String? {
        // A null projection requests every column, which lets both DISPLAY_NAME and DATA be looked
        // up below.
        val returnCursor = contentResolver.query(uri, null, null, null, null)

        // With no cursor, uri.path is used directly as a local path, and displayName becomes its
        // last segment.
        if (returnCursor == null) {
            val uriPath = uri.path
            val file = File(uriPath)
            displayName = file.name
            return uriPath
        }

        val nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        // An empty cursor yields no path; the result of moveToFirst is not checked, and this count
        // check covers that case.
        if (returnCursor.count <= 0) {
            returnCursor.close()
            return null
        }
        displayName = returnCursor.getString(nameIndex)
        if (displayName == null) {
            val dataIndex = returnCursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            return (if (dataIndex >= 0) returnCursor.getString(dataIndex) else null).also { returnCursor.close() }
        } else {
            Log.e("_checksaad", "out")
            // The temp folder is wiped on every call, so only the latest copy exists and a path
            // returned earlier no longer points to a file.
            val cacheDir = File("$cacheDir/.temp")
            Utility.deleteDir(cacheDir)
            cacheDir.mkdirs()
            // Taking .name drops any folder part of the display name, so "x/y.pdf" is stored as
            // ".temp/y.pdf".
            val outputFile = File(cacheDir, File(displayName.orEmpty()).name)
            val filePath = outputFile.path
            returnCursor.close()
            // Keeps the copy inside .temp: a display name of ".." resolves to cacheDir itself,
            // fails the prefix test, and returns null.
            if (!outputFile.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                return null
            }
            try {
                // use closes both streams even if the copy throws.
                contentResolver.openInputStream(uri)!!.use { inputStream ->
                FileOutputStream(outputFile).use { outputStream ->
                var read: Int
                // The buffer is at most 1 MiB; if available() reports 300 bytes, a 300-byte buffer
                // is used and the loop still runs until read returns -1.
                var bufferSize = min(inputStream.available(), (1024 * 1024))
                // available() may report 0; a zero-length buffer never reaches the end of the stream
                if (bufferSize <= 0) {
                    bufferSize = 1024 * 1024
                }
                val buffers = ByteArray(bufferSize)
                while (inputStream.read(buffers).also { read = it } != -1) {
                    // Only read bytes are written, since the last read can fill just part of the
                    // buffer.
                    outputStream.write(buffers, 0, read)
                }
                } }
            } catch (ex: Exception) {
                Log.e("_checksaad", ex.message.toString())
                // A failed copy gives no path, so no partial copy is opened.
                return null
            }
            Log.e("_checksaad", filePath.toString())
            return filePath
        }
    }

}
