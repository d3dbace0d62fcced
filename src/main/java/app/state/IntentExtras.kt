package app.state

import android.os.Bundle
import app.search.FileTypeExtrasSetter

/**
 * Extras of the home page's category rows that open the documents screen on one of its tabs. The
 * documents row opens every document and the rar row the rar archives; each row gets the same tab
 * on both ad paths.
 */
object IntentExtras {
    /** The splash's scan of the device: the loaded list is kept by the view model, nothing more is done with it. */
    @JvmField
    val DEVICE_STORAGE: (Any?) -> Unit = {}

    /** The exit sheet's screen key, for preparing its native ad. */
    @JvmField
    val EXIT_SCREEN: Any? = "exit_screen"

    @JvmField val TAB_FIRST: Bundle.() -> Unit = { FileTypeExtrasSetter.ALL_FILES.putFileType(this) }
    @JvmField val TAB_SECOND: Bundle.() -> Unit = TAB_FIRST
    @JvmField val TAB_THIRD: Bundle.() -> Unit = { FileTypeExtrasSetter.RAR.putFileType(this) }
    @JvmField val TAB_FOURTH: Bundle.() -> Unit = TAB_THIRD
}
