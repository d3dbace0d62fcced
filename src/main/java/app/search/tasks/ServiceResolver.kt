package app.search.tasks

import android.content.ComponentCallbacks
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_uitilities.DocumentUtils
import com.taltadex.officesuite.documents.viewer.file_explorer_module.explorer_module_uitilities.SharedPref
import q.f_2
import org.koin.android.ext.android.getKoin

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
            0 -> (owner.getKoin().a as f_2).f().a(null, DocumentUtils::class, null)
            1 -> (owner.getKoin().a as f_2).f().a(null, SharedPref::class, null)
            2 -> (owner.getKoin().a as f_2).f().a(null, SharedPref::class, null)
            3 -> (owner.getKoin().a as f_2).f().a(null, DocumentUtils::class, null)
            4 -> (owner.getKoin().a as f_2).f().a(null, DocumentUtils::class, null)
            5 -> (owner.getKoin().a as f_2).f().a(null, SharedPref::class, null)
            else -> (owner.getKoin().a as f_2).f().a(null, SharedPref::class, null)
        }
    }
}
