package app.state

import android.os.Bundle
import app.search.FileTypeExtrasSetter

/**
 * Extras of the home page's category rows that open the documents screen on one of its tabs. The
 * documents row opens every document and the rar row the rar archives; each row gets the same tab
 * on both ad paths.
 */
object IntentExtras {
    @JvmField val TAB_FIRST: Bundle.() -> Unit = { FileTypeExtrasSetter.ALL_FILES.putFileType(this) }
    @JvmField val TAB_SECOND: Bundle.() -> Unit = TAB_FIRST
    @JvmField val TAB_THIRD: Bundle.() -> Unit = { FileTypeExtrasSetter.RAR.putFileType(this) }
    @JvmField val TAB_FOURTH: Bundle.() -> Unit = TAB_THIRD
}
