/*
 * Supplies a bundle callback that stores the activity's current data model under "file"; any mode
 * value, listed or not, gives the same result.
 */
package app.pdfreader

import android.os.Bundle

import com.taltadex.officesuite.documents.viewer.reader_activity.External_opener_word

class WordBundleFiller(private val activity: External_opener_word, private val mode: Int) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        when (mode) {
            0 -> fillBundle(bundle)
            1 -> fillBundle(bundle)
            else -> fillBundle(bundle)
        }
    }

    private fun fillBundle(bundle: Bundle) {
        bundle.putSerializable("file", activity.dataModel)
    }
}
