/*
 * Binds a tool to a list row, filling its icon and title from toolClass. It uses the same
 * dirty-bit scheme as ToolCardBinding: invalidateAll sets bit 2, the bound block runs when flags
 * and 3 is nonzero, and executeBindings takes and clears the flags under the object's lock.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.taltadex.officesuite.documents.viewer.R
import app.util.TextViews
import com.google.android.material.card.MaterialCardView

class ToolsListItemBinding internal constructor(
    ostensibleView: View,
    objArray: Array<Any?>
) : ToolItemBindingBase(null, ostensibleView, objArray[0] as MaterialCardView, objArray[1] as ImageView, objArray[2] as TextView) {
    var dirtyFlags: Long = -1L

    constructor(view: View) : this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds))

    override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = this.dirtyFlags
            this.dirtyFlags = 0L
        }

        val toolClass = this.toolClass
        val mask = 3L
        var imgResId = 0
        var title: String? = null

        // Kotlin reads this as (flags and mask) != 0L, since named infix calls bind tighter than
        // equality; a null toolClass leaves icon id 0 and a null title.
        if (flags and mask != 0L && toolClass != null) {
            imgResId = toolClass.imgSrcResId
            title = toolClass.text
        }

        if (flags and mask != 0L) {
            iconView.setImageResource(imgResId)
            TextViews.setTextIfChanged(titleView, title)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    companion object {
        val sViewsWithIds: SparseIntArray

        init {
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            // The menu button is located by id into slot 3 of the four-slot array.
            sparseIntArray.put(R.id.menuBtn, 3)
        }
    }

    init {
        cardView.setTag(null)
        iconView.setTag(null)
        titleView.setTag(null)

        ostensibleView.setTag(R.id.dataBinding, this)
        invalidateAll()
    }
}
