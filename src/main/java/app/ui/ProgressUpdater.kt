package app.ui

import android.os.Environment
import android.os.StatFs
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.DashboardFragment_search_module

/** Fills the home page's storage bar again from the storage figures as they are now. */
class ProgressUpdater(val kind: Int, val fragment: DashboardFragment_search_module) : Runnable {
    override fun run() {
        if (fragment.view == null) return
        val stat = StatFs(Environment.getDataDirectory().path)
        val total = stat.blockCountLong * stat.blockSizeLong
        val used = total - stat.availableBlocksLong * stat.blockSizeLong
        fragment.updateProgress((used.toDouble() / total.toDouble() * 100).toInt())
    }
}
