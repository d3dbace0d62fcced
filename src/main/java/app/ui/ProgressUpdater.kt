package app.ui

import android.os.Environment
import android.os.StatFs
import com.taltadex.officesuite.documents.viewer.ui.fragments.bottomnavigation.DashboardFragment_search_module

/** Fills the home page's storage bar again from the storage figures as they are now. */
class ProgressUpdater(val kind: Int, val fragment: DashboardFragment_search_module?) : Runnable {
    /** Kind 20: the file manager's home fragment, which this app never adds: nothing to fill. */
    constructor(kind: Int, home: home.HomeFragment) : this(kind, null as DashboardFragment_search_module?)
    override fun run() {
        if (fragment?.view == null) return
        val stat = StatFs(Environment.getDataDirectory().path)
        val total = stat.blockCountLong * stat.blockSizeLong
        val used = total - stat.availableBlocksLong * stat.blockSizeLong
        fragment.updateProgress((used.toDouble() / total.toDouble() * 100).toInt())
    }
}
