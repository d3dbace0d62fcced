package app.util

import android.content.Context

/** The app's storage-access helper, created once by App. */
class FileIndexer(val context: Context)
