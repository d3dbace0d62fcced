/*
 * Handles a document sent by another app through an ACTION_VIEW intent and turns its URI into a
 * local file path. onCreate marks the launch as external in AppSettings, starts consent and the
 * ads SDK at most once, and preloads an interstitial. It then resolves the URI to a path (the
 * provider's DATA column, the raw URI path, or a copy in the cache) and stores it in filePath.
 * Only after that does it post a DelayedRunnable holding this activity for 5000 ms later.
 * isEncrypted probes a file with DocumentReader.
 */
package com.taltadex.officesuite.documents.viewer.reader_activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import android.view.Window
import app.ads.InterstitialAdManager
import app.ui.BaseActivity
import app.util2.AppHelper
import com.ixbeto.alldocumentreader.util.Utility
import com.taltadex.officesuite.documents.viewer.R
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_models.DataModel
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.firebase.analytics.FirebaseAnalytics
import consent.AdConsentManager
import reader.DocumentReader
import config.AppSettings
import tasks.DelayedRunnable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean

class External_opener_PPT : BaseActivity() {



    lateinit var dataModel: DataModel

    var filePath: String? = ""
    var fileName: String? = ""

    /**
     * getAndSet(true) returns the old value, so only the first of the consent callback and the
     * direct check below sees false and initializes MobileAds.
     */
    val adInitStarted = AtomicBoolean(false)
    lateinit var consentManager: AdConsentManager
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView adds content, so this call comes
        // first.
        this.supportRequestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS)
        val intent = intent
        if (Intent.ACTION_VIEW == intent.action) {
            setContentView(R.layout.lay_opener_reader_one)
            AppSettings.isLaunchedFromApp = false
            FirebaseAnalytics.getInstance(this)
            consentManager = AdConsentManager.Companion.getInstance(AppHelper.getApp())

            consentManager.requestConsent(this) {

                if (consentManager.canRequestAds()) {
                    if (adInitStarted.getAndSet(true).not()) {
                        MobileAds.initialize(this@External_opener_PPT) { initializationStatus: InitializationStatus? -> }
                    }

                }

            }

            // Starts ads at once when canRequestAds is already true, without waiting for the
            // consent callback; the flag stops both paths from initializing.
            if (consentManager.canRequestAds() && adInitStarted.getAndSet(true).not()) {
                MobileAds.initialize(this) { initializationStatus: InitializationStatus? -> }
            }

            InterstitialAdManager.companionHelper.getInstance().preload(this)

            AppSettings.isOpenedExternally = true
            var path: String? = null
            val uri = intent.data
            if (uri != null) {
                // A null projection asks for all columns; when the provider gives no cursor, the
                // raw URI path is used instead.
                val cursor = contentResolver.query(uri, null, null, null, null)
                if (cursor == null) {
                    path = uri.path
                    fileName = File(path).name
                    Log.e(  "_checkrobin","Null query")
                } else {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    cursor.moveToFirst()
                    if (cursor.count > 0) {
                        fileName = cursor.getString(nameIndex)
                        // Without a display name the DATA column is tried for a direct path; if
                        // the provider lacks it, getColumnIndex gives -1 and path stays null.
                        if (fileName == null) {
                            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                            if (idx >= 0) {
                                path = cursor.getString(idx)
                            }
                        } else {
                            Log.e(  "_checkrobin","out")
                            // Copy the shared content into a fresh cache folder
                            val tempFile = File("$cacheDir/.temp")
                            // Clearing the folder first keeps only the current document there, so
                            // earlier copies do not pile up.
                            Utility.deleteDir(tempFile)
                            tempFile.mkdirs()
                            // Keeping only the last name segment puts the copy inside the folder:
                            // a display name "a/b/slides.pptx" becomes "slides.pptx".
                            val file = File(tempFile, File(fileName).name)
                            path = file.path
                            try {
                                contentResolver.openInputStream(uri)!!.use { inputStream ->
                                FileOutputStream(file).use { outputStream ->
                                var read = 0
                                // The buffer is the available() estimate held between 8192 and
                                // 1048576 bytes: 500 gives 8192, and 3000000 gives 1048576.
                                val bytes = ByteArray(inputStream.available().coerceAtMost(1024 * 1024).coerceAtLeast(8192))
                                // read returns -1 at end of stream; only the count just read is
                                // written, since the last chunk is usually shorter than the
                                // buffer.
                                while (inputStream.read(bytes).also { read = it } != -1) {
                                    outputStream.write(bytes, 0, read)
                                }
                                } }
                            } catch (e: Exception) {
                                Log.e(  "_checkrobin",e.message.toString())
                                // A failed copy hands on no path, so no partial copy is opened.
                                path = null
                            }
                            Log.e(  "_checkrobin",path.toString())
                        }
                    }
                    cursor.close()
                }
                // filePath ends null when the cursor had no row, had no DATA column, or the copy
                // failed.
                filePath = path
            }

            Handler(Looper.getMainLooper()).postDelayed( DelayedRunnable(15 ,this) , 5000)
        }
    }



    // Returns true when the document is encrypted or cannot be opened
    fun isEncrypted(filename: String): Boolean {
        var encrypted: Boolean = false
        var reader: DocumentReader? = null
        try
        {
            reader = DocumentReader(filename)
            encrypted = reader.encrypted
        }
        catch ( ex: IOException)
        {
            // Only an IOException is turned into true; any other exception reaches the caller.
            return true
        }
        finally
        {
            // Runs on both the normal and the IOException path, so any reader that was opened is
            // closed.
            if (reader != null) reader.close()
        }
        return encrypted
    }
companion object {

    const val defaultIndex = 0

}
}
