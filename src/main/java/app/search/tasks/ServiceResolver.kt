package app.search.tasks

import android.content.ComponentCallbacks
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_uitilities.DocumentUtils
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_uitilities.SharedPref
import qc.z_2

/**
 * Selectors 0, 3 and 4 look up DocumentUtils; 1, 2, 5 and every other value, negatives included,
 * look up SharedPref. The result comes back as Any?, so callers must cast it to the matching type.
 */
class ServiceResolver(
    private val owner: ComponentCallbacks,
    private val selector: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (selector) {
            0 -> z_2.r(owner).get(DocumentUtils::class, null, null)
            1 -> z_2.r(owner).get(SharedPref::class, null, null)
            2 -> z_2.r(owner).get(SharedPref::class, null, null)
            3 -> z_2.r(owner).get(DocumentUtils::class, null, null)
            4 -> z_2.r(owner).get(DocumentUtils::class, null, null)
            5 -> z_2.r(owner).get(SharedPref::class, null, null)
            else -> z_2.r(owner).get(SharedPref::class, null, null)
        }
    }
}
